/*
 * Holds typed references to the seven children of one list-item layout: a ConstraintLayout Group,
 * two image views, a TypefaceTextView, two AppCompat text views and a plain View. Construction
 * goes through bind, either directly on an existing view or through inflate. inflate inflates the
 * layout detached, attaches it to the parent only if asked, and then binds it. bind checks the
 * children one by one in field order and either returns a complete binding or throws a
 * NullPointerException carrying the resource name of the first id it could not find. Every field
 * is final, so a binding keeps the same views for its lifetime.
 */
package com.b.w.mobile.ui.core.databinding;

import app.widgets.TypefaceTextView;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemWalletV2WithdrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Group from the ConstraintLayout library, whose visibility applies to each view listed as its
   * referenced ids in the layout, so this one field can toggle several views at once.
   */
  @NonNull
  public final Group groupWalletV2WithdrawItemCheckedMarker;

  @NonNull
  public final AppCompatImageView ivWalletV2WithdrawItemCheckedMarker;

  @NonNull
  public final AppCompatImageView ivWalletV2WithdrawItemGift;

  @NonNull
  public final TypefaceTextView tvWalletV2WithdrawItemCashNum;

  @NonNull
  public final AppCompatTextView tvWalletV2WithdrawItemCashUnit;

  @NonNull
  public final AppCompatTextView tvWalletV2WithdrawItemMarker;

  /**
   * Typed as a plain View, so any view class under this id passes the lookup.
   */
  @NonNull
  public final View vWalletV2WithdrawItemCheckedMarker;

  private ItemWalletV2WithdrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull Group groupWalletV2WithdrawItemCheckedMarker,
      @NonNull AppCompatImageView ivWalletV2WithdrawItemCheckedMarker,
      @NonNull AppCompatImageView ivWalletV2WithdrawItemGift,
      @NonNull TypefaceTextView tvWalletV2WithdrawItemCashNum,
      @NonNull AppCompatTextView tvWalletV2WithdrawItemCashUnit,
      @NonNull AppCompatTextView tvWalletV2WithdrawItemMarker,
      @NonNull View vWalletV2WithdrawItemCheckedMarker) {
    this.rootView = rootView;
    this.groupWalletV2WithdrawItemCheckedMarker = groupWalletV2WithdrawItemCheckedMarker;
    this.ivWalletV2WithdrawItemCheckedMarker = ivWalletV2WithdrawItemCheckedMarker;
    this.ivWalletV2WithdrawItemGift = ivWalletV2WithdrawItemGift;
    this.tvWalletV2WithdrawItemCashNum = tvWalletV2WithdrawItemCashNum;
    this.tvWalletV2WithdrawItemCashUnit = tvWalletV2WithdrawItemCashUnit;
    this.tvWalletV2WithdrawItemMarker = tvWalletV2WithdrawItemMarker;
    this.vWalletV2WithdrawItemCheckedMarker = vWalletV2WithdrawItemCheckedMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletV2WithdrawBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root gets no layout params from a parent
    // and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletV2WithdrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A3g711, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletV2WithdrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // Lookups run in field declaration order. For instance, if both the gift image and the
      // marker text are missing, only the gift image's id is reported, because its lookup comes
      // first and breaks out immediately.
      id = R.id.A5g439;
      Group groupWalletV2WithdrawItemCheckedMarker = ViewBindings.findChildViewById(rootView, id);
      if (groupWalletV2WithdrawItemCheckedMarker == null) {
        break missingId;
      }

      id = R.id.B0x371;
      AppCompatImageView ivWalletV2WithdrawItemCheckedMarker = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV2WithdrawItemCheckedMarker == null) {
        break missingId;
      }

      id = R.id.B0x402;
      AppCompatImageView ivWalletV2WithdrawItemGift = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletV2WithdrawItemGift == null) {
        break missingId;
      }

      id = R.id.C2f185;
      TypefaceTextView tvWalletV2WithdrawItemCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawItemCashNum == null) {
        break missingId;
      }

      id = R.id.C2f200;
      AppCompatTextView tvWalletV2WithdrawItemCashUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawItemCashUnit == null) {
        break missingId;
      }

      id = R.id.C2f229;
      AppCompatTextView tvWalletV2WithdrawItemMarker = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletV2WithdrawItemMarker == null) {
        break missingId;
      }

      id = R.id.C3f707;
      View vWalletV2WithdrawItemCheckedMarker = ViewBindings.findChildViewById(rootView, id);
      if (vWalletV2WithdrawItemCheckedMarker == null) {
        break missingId;
      }

      return new ItemWalletV2WithdrawBinding((ConstraintLayout) rootView,
          groupWalletV2WithdrawItemCheckedMarker, ivWalletV2WithdrawItemCheckedMarker,
          ivWalletV2WithdrawItemGift, tvWalletV2WithdrawItemCashNum, tvWalletV2WithdrawItemCashUnit,
          tvWalletV2WithdrawItemMarker, vWalletV2WithdrawItemCheckedMarker);
    }
    // Reached only through a break, so id here is always the id of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
