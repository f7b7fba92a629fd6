/*
 * Binds the dialog_wallet_normal_reward layout to typed fields: a frame, two images, a
 * ConstraintLayout Layer, an AppCompatTextView and a TypefaceTextView. The inflate overloads build
 * the view tree and delegate to bind, which resolves six ids in a fixed order. The private
 * constructor runs only after all six resolve. A missing view throws a NullPointerException
 * carrying its resource name, so a layout change that drops or renames an id fails at bind time
 * rather than later.
 */
package com.b.w.mobile.ui.core.databinding;

import app.widgets.TypefaceTextView;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWalletNormalRewardBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from bind's cast, so the layout root must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout cardWalletNormalRewardExpressRoot;

  @NonNull
  public final AppCompatImageView ivWalletNormalRewardDialogClose;

  @NonNull
  public final AppCompatImageView ivWalletNormalRewardLight;

  /**
   * The Layer helper is placed in the layout with its own id, so it is looked up like a view and
   * can fail bind the same way.
   */
  @NonNull
  public final Layer layerWalletNormalRewardDialog;

  @NonNull
  public final AppCompatTextView tvWalletNormalRewardCashNum;

  /**
   * Declared as TypefaceTextView, so the generic lookup result is cast to that type on assignment.
   * A plain TextView under this id would make bind throw ClassCastException.
   */
  @NonNull
  public final TypefaceTextView tvWalletNormalRewardNum;

  private DialogWalletNormalRewardBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout cardWalletNormalRewardExpressRoot, @NonNull AppCompatImageView ivWalletNormalRewardDialogClose, @NonNull AppCompatImageView ivWalletNormalRewardLight, @NonNull Layer layerWalletNormalRewardDialog, @NonNull AppCompatTextView tvWalletNormalRewardCashNum, @NonNull TypefaceTextView tvWalletNormalRewardNum) {
    this.rootView = rootView;
    this.cardWalletNormalRewardExpressRoot = cardWalletNormalRewardExpressRoot;
    this.ivWalletNormalRewardDialogClose = ivWalletNormalRewardDialogClose;
    this.ivWalletNormalRewardLight = ivWalletNormalRewardLight;
    this.layerWalletNormalRewardDialog = layerWalletNormalRewardDialog;
    this.tvWalletNormalRewardCashNum = tvWalletNormalRewardCashNum;
    this.tvWalletNormalRewardNum = tvWalletNormalRewardNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWalletNormalRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletNormalRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root; parent, if given, supplies
    // LayoutParams, and attaching needs it non-null.
    View root = inflater.inflate(R.layout.dialog_wallet_normal_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletNormalRewardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    // Lookups run card, close icon, light, layer, cash text, number text. If the light and the
    // layer are both missing, only the light's id is reported.
    missingId: {
      id = R.id.card_wallet_normal_reward_express_root;
      FrameLayout cardWalletNormalRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardWalletNormalRewardExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_wallet_normal_reward_dialog_close;
      AppCompatImageView ivWalletNormalRewardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNormalRewardDialogClose == null) {
        break missingId;
      }

      id = R.id.iv_wallet_normal_reward_light;
      AppCompatImageView ivWalletNormalRewardLight = ViewBindings.findChildViewById(rootView, id);
      if (ivWalletNormalRewardLight == null) {
        break missingId;
      }

      id = R.id.layer_wallet_normal_reward_dialog;
      Layer layerWalletNormalRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerWalletNormalRewardDialog == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_cash_num;
      AppCompatTextView tvWalletNormalRewardCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardCashNum == null) {
        break missingId;
      }

      id = R.id.tv_wallet_normal_reward_num;
      TypefaceTextView tvWalletNormalRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvWalletNormalRewardNum == null) {
        break missingId;
      }

      // All six lookups succeeded here, so the constructor receives no null.
      return new DialogWalletNormalRewardBinding((ConstraintLayout) rootView, cardWalletNormalRewardExpressRoot, ivWalletNormalRewardDialogClose, ivWalletNormalRewardLight, layerWalletNormalRewardDialog, tvWalletNormalRewardCashNum, tvWalletNormalRewardNum);
    }
    // id keeps the value set just before the failed lookup, so the name reported matches the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
