/*
 * Gives typed access to the activity_novice_award layout, whose LinearLayout root holds two
 * images, two text views, a progress bar, a MarqueeView and two RecyclerViews. The inflate
 * overloads create the tree and pass its root to bind. bind looks up the eight children in a fixed
 * order, stops at the first one not found and throws with its resource name, and otherwise stores
 * all eight in final fields for callers to read.
 */
package com.b.w.mob.ui.noviceaward.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import marquee.MarqueeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.noviceaward.R;

public final class ActivityNoviceAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoviceAwardBack;

  @NonNull
  public final ImageView ivNoviceAwardInfoAvatar;

  @NonNull
  public final TextView tvNoviceAwardInfoNick;

  @NonNull
  public final TextView tvNoviceAwardInfoCashNum;

  @NonNull
  public final ProgressBar progressNoviceAwardCash;

  /**
   * This field is typed as marquee.MarqueeView, so the layout must use that class under this id
   * for bind to succeed.
   */
  @NonNull
  public final MarqueeView vNoviceAwardNotificationMarquee;

  /**
   * The two RecyclerViews are kept apart by id, and rvNoviceAwardStep is searched before
   * rvNoviceAward.
   */
  @NonNull
  public final RecyclerView rvNoviceAwardStep;

  @NonNull
  public final RecyclerView rvNoviceAward;

  private ActivityNoviceAwardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoviceAwardBack, @NonNull ImageView ivNoviceAwardInfoAvatar, @NonNull TextView tvNoviceAwardInfoNick, @NonNull TextView tvNoviceAwardInfoCashNum, @NonNull ProgressBar progressNoviceAwardCash, @NonNull MarqueeView vNoviceAwardNotificationMarquee, @NonNull RecyclerView rvNoviceAwardStep, @NonNull RecyclerView rvNoviceAward) {
    this.rootView = rootView;
    this.ivNoviceAwardBack = ivNoviceAwardBack;
    this.ivNoviceAwardInfoAvatar = ivNoviceAwardInfoAvatar;
    this.tvNoviceAwardInfoNick = tvNoviceAwardInfoNick;
    this.tvNoviceAwardInfoCashNum = tvNoviceAwardInfoCashNum;
    this.progressNoviceAwardCash = progressNoviceAwardCash;
    this.vNoviceAwardNotificationMarquee = vNoviceAwardNotificationMarquee;
    this.rvNoviceAwardStep = rvNoviceAwardStep;
    this.rvNoviceAward = rvNoviceAward;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNoviceAwardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNoviceAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. The root is attached below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_novice_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNoviceAwardBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Every lookup assigns id before searching, so after a break id names the missing view. For
    // example, if the first five views are found but the marquee is not, id is
    // R.id.v_novice_award_notification_marquee and neither RecyclerView is searched.
    missingId: {
      id = R.id.iv_novice_award_back;
      ImageView ivNoviceAwardBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceAwardBack == null) {
        break missingId;
      }

      id = R.id.iv_novice_award_info_avatar;
      ImageView ivNoviceAwardInfoAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceAwardInfoAvatar == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_info_nick;
      TextView tvNoviceAwardInfoNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardInfoNick == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_info_cash_num;
      TextView tvNoviceAwardInfoCashNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardInfoCashNum == null) {
        break missingId;
      }

      id = R.id.progress_novice_award_cash;
      ProgressBar progressNoviceAwardCash = ViewBindings.findChildViewById(rootView, id);
      if (progressNoviceAwardCash == null) {
        break missingId;
      }

      id = R.id.v_novice_award_notification_marquee;
      // The result is cast to MarqueeView at assignment, so a different view class under this id
      // throws ClassCastException instead of breaking out.
      MarqueeView vNoviceAwardNotificationMarquee = ViewBindings.findChildViewById(rootView, id);
      if (vNoviceAwardNotificationMarquee == null) {
        break missingId;
      }

      id = R.id.rv_novice_award_step;
      RecyclerView rvNoviceAwardStep = ViewBindings.findChildViewById(rootView, id);
      if (rvNoviceAwardStep == null) {
        break missingId;
      }

      id = R.id.rv_novice_award;
      RecyclerView rvNoviceAward = ViewBindings.findChildViewById(rootView, id);
      if (rvNoviceAward == null) {
        break missingId;
      }

      // Casting the root to LinearLayout throws if bind was handed a tree whose root has another
      // type.
      return new ActivityNoviceAwardBinding((LinearLayout) rootView, ivNoviceAwardBack, ivNoviceAwardInfoAvatar, tvNoviceAwardInfoNick, tvNoviceAwardInfoCashNum, progressNoviceAwardCash, vNoviceAwardNotificationMarquee, rvNoviceAwardStep, rvNoviceAward);
    }
    // The failed view's resource name is appended to a decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
