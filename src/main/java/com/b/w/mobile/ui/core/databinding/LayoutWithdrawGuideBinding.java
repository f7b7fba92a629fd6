/*
 * Binds a withdraw-guide layout: three AppCompatImageView children under a ConstraintLayout root.
 * Despite its tv prefix, the field tvWalletWithdrawGuide is typed as an image view. bind resolves
 * the three children in order and either returns a complete binding or throws, naming the first id
 * it could not find. The inflate overloads create the views and pass them to bind.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class LayoutWithdrawGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnWalletWithdrawGuide;

  @NonNull
  public final AppCompatImageView ivWalletWithdrawGuideAllow;

  @NonNull
  public final AppCompatImageView tvWalletWithdrawGuide;

  /**
   * The private constructor keeps all fields final and set together, so a binding is never partly
   * filled.
   */
  private LayoutWithdrawGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnWalletWithdrawGuide,
      @NonNull AppCompatImageView ivWalletWithdrawGuideAllow,
      @NonNull AppCompatImageView tvWalletWithdrawGuide) {
    this.rootView = rootView;
    this.btnWalletWithdrawGuide = btnWalletWithdrawGuide;
    this.ivWalletWithdrawGuideAllow = ivWalletWithdrawGuideAllow;
    this.tvWalletWithdrawGuide = tvWalletWithdrawGuide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWithdrawGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; the optional addView performs
    // the attach separately.
    View root = inflater.inflate(R.layout.A3g831, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWithdrawGuideBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in field order. For example, with A3g125 found and B0x534 missing, the block
    // is left with id equal to B0x534, and C2f322 is never checked.
    missingId: {
      id = R.id.A3g125;
      AppCompatImageView btnWalletWithdrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletWithdrawGuide == null) {
        break missingId;
      }

      id = R.id.B0x534;
      AppCompatImageView ivWalletWithdrawGuideAllow = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletWithdrawGuideAllow == null) {
        break missingId;
      }

      id = R.id.C2f322;
      // The id is looked up as an AppCompatImageView, so the layout must declare an image view
      // under this id. Declaring a different view type would fail at runtime.
      AppCompatImageView tvWalletWithdrawGuide = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletWithdrawGuide == null) {
        break missingId;
      }

      // This cast requires a ConstraintLayout root.
      return new LayoutWithdrawGuideBinding((ConstraintLayout) rootView, btnWalletWithdrawGuide,
          ivWalletWithdrawGuideAllow, tvWalletWithdrawGuide);
    }
    // The numeric id is turned into its resource name so the thrown message names the child that
    // is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
