/*
 * Binds the views of the dialog_novice_reward_v2 layout to typed fields, so callers do not repeat
 * findViewById calls. Either inflate overload builds the view tree and passes its root to bind.
 * bind looks up seven child ids in a fixed order and, once all are found, builds the instance
 * through the private constructor. A binding therefore always holds non-null views; a missing view
 * ends in a NullPointerException instead.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogNoviceRewardV2Binding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a layout whose root is
   * another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNoviceRewardV2;

  @NonNull
  public final AppCompatImageView btnNoviceRewardV2Withdraw;

  @NonNull
  public final AppCompatImageView ivNoviceRewardV2Hand;

  @NonNull
  public final AppCompatImageView ivNoviceRewardV2Wave;

  @NonNull
  public final AppCompatTextView tvNoviceRewardV2CashNum;

  @NonNull
  public final AppCompatTextView tvNoviceRewardV2TimeHint;

  @NonNull
  public final FrameLayout flNoviceRewardV2ExpressRoot;

  /**
   * Only bind calls this, after every lookup has succeeded, so no argument is null.
   */
  private DialogNoviceRewardV2Binding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnNoviceRewardV2, @NonNull AppCompatImageView btnNoviceRewardV2Withdraw, @NonNull AppCompatImageView ivNoviceRewardV2Hand, @NonNull AppCompatImageView ivNoviceRewardV2Wave, @NonNull AppCompatTextView tvNoviceRewardV2CashNum, @NonNull AppCompatTextView tvNoviceRewardV2TimeHint, @NonNull FrameLayout flNoviceRewardV2ExpressRoot) {
    this.rootView = rootView;
    this.btnNoviceRewardV2 = btnNoviceRewardV2;
    this.btnNoviceRewardV2Withdraw = btnNoviceRewardV2Withdraw;
    this.ivNoviceRewardV2Hand = ivNoviceRewardV2Hand;
    this.ivNoviceRewardV2Wave = ivNoviceRewardV2Wave;
    this.tvNoviceRewardV2CashNum = tvNoviceRewardV2CashNum;
    this.tvNoviceRewardV2TimeHint = tvNoviceRewardV2TimeHint;
    this.flNoviceRewardV2ExpressRoot = flNoviceRewardV2ExpressRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceRewardV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no LayoutParams from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRewardV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout's own root rather than the
    // parent, while a non-null parent still supplies the root's LayoutParams. Attaching is then
    // done by hand, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_novice_reward_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceRewardV2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the lookup that
    // failed. For example, if both iv_novice_reward_v2_wave and tv_novice_reward_v2_cash_num are
    // absent, the wave id is reported because it is checked first.
    missingId: {
      id = R.id.btn_novice_reward_v2;
      AppCompatImageView btnNoviceRewardV2 = ViewBindings.findChildViewById(rootView, id);
      if (btnNoviceRewardV2 == null) {
        break missingId;
      }

      id = R.id.btn_novice_reward_v2_withdraw;
      AppCompatImageView btnNoviceRewardV2Withdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnNoviceRewardV2Withdraw == null) {
        break missingId;
      }

      id = R.id.iv_novice_reward_v2_hand;
      AppCompatImageView ivNoviceRewardV2Hand = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRewardV2Hand == null) {
        break missingId;
      }

      id = R.id.iv_novice_reward_v2_wave;
      AppCompatImageView ivNoviceRewardV2Wave = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRewardV2Wave == null) {
        break missingId;
      }

      id = R.id.tv_novice_reward_v2_cash_num;
      AppCompatTextView tvNoviceRewardV2CashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRewardV2CashNum == null) {
        break missingId;
      }

      id = R.id.tv_novice_reward_v2_time_hint;
      AppCompatTextView tvNoviceRewardV2TimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRewardV2TimeHint == null) {
        break missingId;
      }

      id = R.id.fl_novice_reward_v2_express_root;
      FrameLayout flNoviceRewardV2ExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flNoviceRewardV2ExpressRoot == null) {
        break missingId;
      }

      return new DialogNoviceRewardV2Binding((ConstraintLayout) rootView, btnNoviceRewardV2, btnNoviceRewardV2Withdraw, ivNoviceRewardV2Hand, ivNoviceRewardV2Wave, tvNoviceRewardV2CashNum, tvNoviceRewardV2TimeHint, flNoviceRewardV2ExpressRoot);
    }
    // Reached only through a break; the exception message ends with the resource name of id, in
    // the package:type/entry form that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
