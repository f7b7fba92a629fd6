/*
 * Binds the novice sign-in loading dialog layout: two image views, a Layer helper and two hint
 * text views under a ConstraintLayout root. Both inflate methods funnel into bind, which checks
 * the five views in declaration order. It constructs the binding only if all five are present, so
 * every public field is non-null. A missing view makes bind throw a NullPointerException carrying
 * that view's resource name.
 */
package com.b.w.mob.ui.home.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class DialogNoviceSignInLoadingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoviceSignInLoadingCoin;

  @NonNull
  public final AppCompatImageView ivNoviceSignInLoadingLight;

  /**
   * Layer helper that transforms the views it references together, for example rotating or scaling
   * them as one group.
   */
  @NonNull
  public final Layer layerWalletNormalRewardDialog;

  @NonNull
  public final AppCompatTextView tvNoviceSignInLoadingHint0;

  @NonNull
  public final AppCompatTextView tvNoviceSignInLoadingHint1;

  /**
   * Private; only bind creates instances, and only after confirming that every argument exists.
   */
  private DialogNoviceSignInLoadingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoviceSignInLoadingCoin,
      @NonNull AppCompatImageView ivNoviceSignInLoadingLight,
      @NonNull Layer layerWalletNormalRewardDialog,
      @NonNull AppCompatTextView tvNoviceSignInLoadingHint0,
      @NonNull AppCompatTextView tvNoviceSignInLoadingHint1) {
    this.rootView = rootView;
    this.ivNoviceSignInLoadingCoin = ivNoviceSignInLoadingCoin;
    this.ivNoviceSignInLoadingLight = ivNoviceSignInLoadingLight;
    this.layerWalletNormalRewardDialog = layerWalletNormalRewardDialog;
    this.tvNoviceSignInLoadingHint0 = tvNoviceSignInLoadingHint0;
    this.tvNoviceSignInLoadingHint1 = tvNoviceSignInLoadingHint1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceSignInLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceSignInLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_novice_sign_in_loading, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly; inflate itself never attaches, so the root returned to bind is always the inflated
    // layout.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceSignInLoadingBinding bind(@NonNull View rootView) {
    // Leaves the block at the first view missing from the layout.
    int id;
    // Each lookup overwrites id before it runs, so when the block is left early id identifies the
    // view that failed. For example, with hint1 absent, id is
    // R.id.tv_novice_sign_in_loading_hint1.
    missingId: {
      id = R.id.iv_novice_sign_in_loading_coin;
      AppCompatImageView ivNoviceSignInLoadingCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceSignInLoadingCoin == null) {
        break missingId;
      }

      id = R.id.iv_novice_sign_in_loading_light;
      AppCompatImageView ivNoviceSignInLoadingLight = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceSignInLoadingLight == null) {
        break missingId;
      }

      id = R.id.layer_wallet_normal_reward_dialog;
      Layer layerWalletNormalRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerWalletNormalRewardDialog == null) {
        break missingId;
      }

      id = R.id.tv_novice_sign_in_loading_hint0;
      AppCompatTextView tvNoviceSignInLoadingHint0 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceSignInLoadingHint0 == null) {
        break missingId;
      }

      id = R.id.tv_novice_sign_in_loading_hint1;
      AppCompatTextView tvNoviceSignInLoadingHint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceSignInLoadingHint1 == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws a ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogNoviceSignInLoadingBinding((ConstraintLayout) rootView,
          ivNoviceSignInLoadingCoin, ivNoviceSignInLoadingLight, layerWalletNormalRewardDialog,
          tvNoviceSignInLoadingHint0, tvNoviceSignInLoadingHint1);
    }
    // Turns the failing id into its full resource name, which becomes the tail of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }
}
