/*
 * Binds the dialog_lucky_draw_failed layout, a ConstraintLayout root with seven required children:
 * three image views, a Layer helper, a ProgressBar and two text views. inflate builds the tree and
 * passes its root to bind, which finds each child by id in a fixed order and only then calls the
 * private constructor. A binding therefore always holds all seven views, fixed for its lifetime,
 * and getRoot returns the same root they were found under.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogLuckyDrawFailedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnLuckyDrawFailedContinue;

  @NonNull
  public final AppCompatImageView ivLuckyDrawFailedClose;

  @NonNull
  public final AppCompatImageView ivLuckyDrawFailedHint;

  /**
   * Layer is a ConstraintLayout helper that transforms the views it references together; here it
   * is a required child like the rest.
   */
  @NonNull
  public final Layer layerLuckyDrawFailed;

  @NonNull
  public final ProgressBar progressLuckyDrawFailedNext;

  @NonNull
  public final TextView tvLuckyDrawFailedNextAlreadyWatch;

  @NonNull
  public final TextView tvLuckyDrawFailedNextGeneralWatch;

  /**
   * Private, so only bind creates instances, always with views from one tree.
   */
  private DialogLuckyDrawFailedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnLuckyDrawFailedContinue,
      @NonNull AppCompatImageView ivLuckyDrawFailedClose,
      @NonNull AppCompatImageView ivLuckyDrawFailedHint, @NonNull Layer layerLuckyDrawFailed,
      @NonNull ProgressBar progressLuckyDrawFailedNext,
      @NonNull TextView tvLuckyDrawFailedNextAlreadyWatch,
      @NonNull TextView tvLuckyDrawFailedNextGeneralWatch) {
    this.rootView = rootView;
    this.btnLuckyDrawFailedContinue = btnLuckyDrawFailedContinue;
    this.ivLuckyDrawFailedClose = ivLuckyDrawFailedClose;
    this.ivLuckyDrawFailedHint = ivLuckyDrawFailedHint;
    this.layerLuckyDrawFailed = layerLuckyDrawFailed;
    this.progressLuckyDrawFailedNext = progressLuckyDrawFailedNext;
    this.tvLuckyDrawFailedNextAlreadyWatch = tvLuckyDrawFailedNextAlreadyWatch;
    this.tvLuckyDrawFailedNextGeneralWatch = tvLuckyDrawFailedNextGeneralWatch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout_ attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout root itself; attaching afterwards, on
    // request, needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.dialog_lucky_draw_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyDrawFailedBinding bind(@NonNull View rootView) {
    // id holds the id being looked up; each break leaves the labeled block with id still set to
    // the view that was not found, and the code after the block turns it into a resource name.
    int id;
    missingId: {
      id = R.id.btn_lucky_draw_failed_continue;
      AppCompatImageView btnLuckyDrawFailedContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnLuckyDrawFailedContinue == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_failed_close;
      AppCompatImageView ivLuckyDrawFailedClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawFailedClose == null) {
        break missingId;
      }

      id = R.id.iv_lucky_draw_failed_hint;
      AppCompatImageView ivLuckyDrawFailedHint = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawFailedHint == null) {
        break missingId;
      }

      id = R.id.layer_lucky_draw_failed;
      Layer layerLuckyDrawFailed = ViewBindings.findChildViewById(rootView, id);
      if (layerLuckyDrawFailed == null) {
        break missingId;
      }

      // For example, if progress_lucky_draw_failed_next and both text views are absent, the first
      // four lookups pass, this one fails, and the error names only the progress bar.
      id = R.id.progress_lucky_draw_failed_next;
      ProgressBar progressLuckyDrawFailedNext = ViewBindings.findChildViewById(rootView, id);
      if (progressLuckyDrawFailedNext == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_failed_next_already_watch;
      TextView tvLuckyDrawFailedNextAlreadyWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawFailedNextAlreadyWatch == null) {
        break missingId;
      }

      id = R.id.tv_lucky_draw_failed_next_general_watch;
      TextView tvLuckyDrawFailedNextGeneralWatch = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawFailedNextGeneralWatch == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or the cast throws; the arguments follow the lookup
      // order.
      return new DialogLuckyDrawFailedBinding((ConstraintLayout) rootView,
          btnLuckyDrawFailedContinue, ivLuckyDrawFailedClose, ivLuckyDrawFailedHint,
          layerLuckyDrawFailed, progressLuckyDrawFailedNext, tvLuckyDrawFailedNextAlreadyWatch,
          tvLuckyDrawFailedNextGeneralWatch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the id's full package:type/entry resource name.
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
