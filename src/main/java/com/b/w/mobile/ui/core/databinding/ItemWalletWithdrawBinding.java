/*
 * Binds one item layout holding two image views and two text views under a ConstraintLayout root.
 * Both inflate overloads end in bind, which resolves the four children in order and builds the
 * binding only if each lookup succeeds. Otherwise it throws a NullPointerException whose message
 * ends with the missing view's resource name. The four public fields are final and assigned once
 * in the private constructor, which only bind calls.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemWalletWithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWalletWithdrawItem;

  @NonNull
  public final AppCompatImageView ivWalletWithdrawItemRp;

  @NonNull
  public final AppCompatTextView tvWalletWithdrawItemCashNum;

  @NonNull
  public final AppCompatTextView tvWalletWithdrawItemCost;

  private ItemWalletWithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWalletWithdrawItem,
      @NonNull AppCompatImageView ivWalletWithdrawItemRp,
      @NonNull AppCompatTextView tvWalletWithdrawItemCashNum,
      @NonNull AppCompatTextView tvWalletWithdrawItemCost) {
    this.rootView = rootView;
    this.btnWalletWithdrawItem = btnWalletWithdrawItem;
    this.ivWalletWithdrawItemRp = ivWalletWithdrawItemRp;
    this.tvWalletWithdrawItemCashNum = tvWalletWithdrawItemCashNum;
    this.tvWalletWithdrawItemCost = tvWalletWithdrawItemCost;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletWithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards gives the same hierarchy as
    // attaching during inflation, while still returning the layout root that bind needs.
    View root = inflater.inflate(R.layout.A3g73, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletWithdrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.A3g180;
      // findChildViewById searches the descendants of rootView, not rootView itself, so a matching
      // id on the root would not be found.
      AppCompatImageView btnWalletWithdrawItem = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletWithdrawItem == null) {
        break missingId;
      }

      id = R.id.B0x541;
      AppCompatImageView ivWalletWithdrawItemRp = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletWithdrawItemRp == null) {
        break missingId;
      }

      id = R.id.C2f33;
      AppCompatTextView tvWalletWithdrawItemCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawItemCashNum == null) {
        break missingId;
      }

      id = R.id.C2f34;
      AppCompatTextView tvWalletWithdrawItemCost = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawItemCost == null) {
        break missingId;
      }

      // Every local passed here is non-null at this point, because each null result left the block
      // before reaching the constructor.
      return new ItemWalletWithdrawBinding((ConstraintLayout) rootView, btnWalletWithdrawItem,
          ivWalletWithdrawItemRp, tvWalletWithdrawItemCashNum, tvWalletWithdrawItemCost);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
