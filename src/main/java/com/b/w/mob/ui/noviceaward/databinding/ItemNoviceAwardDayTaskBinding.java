/*
 * Gives typed access to the item_novice_award_day_task layout, a ConstraintLayout root with ten
 * children: three plain Views, two images, four text views and a progress bar. The inflate
 * overloads build the tree and pass its root to bind. bind looks up the ten children in a fixed
 * order and throws with the resource name of the first one it cannot find; otherwise it stores
 * them all in final fields.
 */
package com.b.w.mob.ui.noviceaward.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.noviceaward.R;

public final class ItemNoviceAwardDayTaskBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as plain View, so any widget class under this id satisfies bind, and only
   * the view's presence is checked.
   */
  @NonNull
  public final View vNoviceAwardDayTaskItemIndicatorTop;

  @NonNull
  public final ImageView ivNoviceAwardDayTaskItemIndicator;

  /**
   * This is a plain View like the top indicator, and it is found after the indicator image.
   */
  @NonNull
  public final View vNoviceAwardDayTaskItemIndicatorBottom;

  @NonNull
  public final TextView tvNoviceAwardDayTaskItemTitle;

  @NonNull
  public final ProgressBar progressNoviceAwardDayTask;

  @NonNull
  public final TextView tvNoviceAwardDayTaskProgress;

  @NonNull
  public final TextView tvNoviceAwardDayTaskRewardNum;

  /**
   * This field is declared as an ImageView, so the view under this id must be an ImageView or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final ImageView btnNoviceAwardDayTaskOption;

  @NonNull
  public final TextView tvNoviceAwardDayTaskReceived;

  /**
   * This is another plain View, and it is searched last of the ten.
   */
  @NonNull
  public final View vNoviceAwardDayTaskBottom;

  private ItemNoviceAwardDayTaskBinding(@NonNull ConstraintLayout rootView, @NonNull View vNoviceAwardDayTaskItemIndicatorTop, @NonNull ImageView ivNoviceAwardDayTaskItemIndicator, @NonNull View vNoviceAwardDayTaskItemIndicatorBottom, @NonNull TextView tvNoviceAwardDayTaskItemTitle, @NonNull ProgressBar progressNoviceAwardDayTask, @NonNull TextView tvNoviceAwardDayTaskProgress, @NonNull TextView tvNoviceAwardDayTaskRewardNum, @NonNull ImageView btnNoviceAwardDayTaskOption, @NonNull TextView tvNoviceAwardDayTaskReceived, @NonNull View vNoviceAwardDayTaskBottom) {
    this.rootView = rootView;
    this.vNoviceAwardDayTaskItemIndicatorTop = vNoviceAwardDayTaskItemIndicatorTop;
    this.ivNoviceAwardDayTaskItemIndicator = ivNoviceAwardDayTaskItemIndicator;
    this.vNoviceAwardDayTaskItemIndicatorBottom = vNoviceAwardDayTaskItemIndicatorBottom;
    this.tvNoviceAwardDayTaskItemTitle = tvNoviceAwardDayTaskItemTitle;
    this.progressNoviceAwardDayTask = progressNoviceAwardDayTask;
    this.tvNoviceAwardDayTaskProgress = tvNoviceAwardDayTaskProgress;
    this.tvNoviceAwardDayTaskRewardNum = tvNoviceAwardDayTaskRewardNum;
    this.btnNoviceAwardDayTaskOption = btnNoviceAwardDayTaskOption;
    this.tvNoviceAwardDayTaskReceived = tvNoviceAwardDayTaskReceived;
    this.vNoviceAwardDayTaskBottom = vNoviceAwardDayTaskBottom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceAwardDayTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means the root gets no container layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceAwardDayTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attachment happens below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_novice_award_day_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceAwardDayTaskBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup assigns id first, so after a break id names the missing view. For example, if
    // the first six views are found but the reward number is not, id is
    // R.id.tv_novice_award_day_task_reward_num and the last three views are never searched.
    missingId: {
      id = R.id.v_novice_award_day_task_item_indicator_top;
      // Because the target type here is View, the assignment cannot throw a cast error, so this
      // lookup fails only by returning null.
      View vNoviceAwardDayTaskItemIndicatorTop = ViewBindings.findChildViewById(rootView, id);
      if (vNoviceAwardDayTaskItemIndicatorTop == null) {
        break missingId;
      }

      id = R.id.iv_novice_award_day_task_item_indicator;
      ImageView ivNoviceAwardDayTaskItemIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceAwardDayTaskItemIndicator == null) {
        break missingId;
      }

      id = R.id.v_novice_award_day_task_item_indicator_bottom;
      View vNoviceAwardDayTaskItemIndicatorBottom = ViewBindings.findChildViewById(rootView, id);
      if (vNoviceAwardDayTaskItemIndicatorBottom == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_day_task_item_title;
      TextView tvNoviceAwardDayTaskItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardDayTaskItemTitle == null) {
        break missingId;
      }

      id = R.id.progress_novice_award_day_task;
      ProgressBar progressNoviceAwardDayTask = ViewBindings.findChildViewById(rootView, id);
      if (progressNoviceAwardDayTask == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_day_task_progress;
      TextView tvNoviceAwardDayTaskProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardDayTaskProgress == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_day_task_reward_num;
      TextView tvNoviceAwardDayTaskRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardDayTaskRewardNum == null) {
        break missingId;
      }

      id = R.id.btn_novice_award_day_task_option;
      // The result is cast to ImageView at assignment. A view of another class under this id
      // therefore throws ClassCastException rather than breaking out to the named-resource
      // message.
      ImageView btnNoviceAwardDayTaskOption = ViewBindings.findChildViewById(rootView, id);
      if (btnNoviceAwardDayTaskOption == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_day_task_received;
      TextView tvNoviceAwardDayTaskReceived = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardDayTaskReceived == null) {
        break missingId;
      }

      id = R.id.v_novice_award_day_task_bottom;
      View vNoviceAwardDayTaskBottom = ViewBindings.findChildViewById(rootView, id);
      if (vNoviceAwardDayTaskBottom == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the bound tree's root is not a
      // ConstraintLayout.
      return new ItemNoviceAwardDayTaskBinding((ConstraintLayout) rootView, vNoviceAwardDayTaskItemIndicatorTop, ivNoviceAwardDayTaskItemIndicator, vNoviceAwardDayTaskItemIndicatorBottom, tvNoviceAwardDayTaskItemTitle, progressNoviceAwardDayTask, tvNoviceAwardDayTaskProgress, tvNoviceAwardDayTaskRewardNum, btnNoviceAwardDayTaskOption, tvNoviceAwardDayTaskReceived, vNoviceAwardDayTaskBottom);
    }
    // The failed id's resource name is appended to a decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
