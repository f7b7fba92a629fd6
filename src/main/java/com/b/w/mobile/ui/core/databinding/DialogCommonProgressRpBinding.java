/*
 * Binds the dialog_common_progress_rp layout, a ConstraintLayout root with ten required children:
 * image views, a FrameLayout, a ConstraintLayout Layer helper, a ProgressBar and three text views.
 * inflate creates the tree and passes its root to bind, which looks up each child by id in a fixed
 * order and builds the binding only when all ten are found. Fields are final and set once by the
 * private constructor, so a binding's views never change after bind returns; callers reach the
 * whole tree through getRoot.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogCommonProgressRpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnCommonProgressRpOpen;

  /**
   * Exposed with its FrameLayout type, so callers get its container methods without a cast.
   */
  @NonNull
  public final FrameLayout flCommonProgressRpExpressRoot;

  @NonNull
  public final AppCompatImageView ivCommonProgressRpClose;

  @NonNull
  public final AppCompatImageView ivCommonProgressRpHand;

  @NonNull
  public final AppCompatImageView ivCommonProgressRpWave;

  /**
   * Layer is a ConstraintLayout helper that applies rotation, scale and translation to the views
   * it references; it is looked up by id like any other child.
   */
  @NonNull
  public final Layer layerCommonProgressRp;

  /**
   * The progress bar in dialog_ad_loading has the same id name; each binding searches only its own
   * root, so the two never mix.
   */
  @NonNull
  public final ProgressBar progressCommonProgressRpBottom;

  @NonNull
  public final AppCompatTextView tvCommonProgressRpBottomProgress;

  @NonNull
  public final AppCompatTextView tvCommonProgressRpBottomText;

  @NonNull
  public final AppCompatTextView tvCommonProgressRpTimeHint;

  /**
   * Private: bind is the only caller, and it passes views found under the same root.
   */
  private DialogCommonProgressRpBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView btnCommonProgressRpOpen, @NonNull FrameLayout flCommonProgressRpExpressRoot, @NonNull AppCompatImageView ivCommonProgressRpClose, @NonNull AppCompatImageView ivCommonProgressRpHand, @NonNull AppCompatImageView ivCommonProgressRpWave, @NonNull Layer layerCommonProgressRp, @NonNull ProgressBar progressCommonProgressRpBottom, @NonNull AppCompatTextView tvCommonProgressRpBottomProgress, @NonNull AppCompatTextView tvCommonProgressRpBottomText, @NonNull AppCompatTextView tvCommonProgressRpTimeHint) {
    this.rootView = rootView;
    this.btnCommonProgressRpOpen = btnCommonProgressRpOpen;
    this.flCommonProgressRpExpressRoot = flCommonProgressRpExpressRoot;
    this.ivCommonProgressRpClose = ivCommonProgressRpClose;
    this.ivCommonProgressRpHand = ivCommonProgressRpHand;
    this.ivCommonProgressRpWave = ivCommonProgressRpWave;
    this.layerCommonProgressRp = layerCommonProgressRp;
    this.progressCommonProgressRpBottom = progressCommonProgressRpBottom;
    this.tvCommonProgressRpBottomProgress = tvCommonProgressRpBottomProgress;
    this.tvCommonProgressRpBottomText = tvCommonProgressRpBottomText;
    this.tvCommonProgressRpTimeHint = tvCommonProgressRpTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonProgressRpBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonProgressRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; attaching afterwards,
    // when asked, needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_common_progress_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonProgressRpBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // id tracks the current lookup so a failure reports the right view; for example, with both
      // iv_common_progress_rp_hand and tv_common_progress_rp_time_hint absent, the search stops at
      // the hand, the fourth of ten, and the error names only the hand.
      id = R.id.btn_common_progress_rp_open;
      AppCompatImageView btnCommonProgressRpOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnCommonProgressRpOpen == null) {
        break missingId;
      }

      id = R.id.fl_common_progress_rp_express_root;
      FrameLayout flCommonProgressRpExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flCommonProgressRpExpressRoot == null) {
        break missingId;
      }

      id = R.id.iv_common_progress_rp_close;
      AppCompatImageView ivCommonProgressRpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProgressRpClose == null) {
        break missingId;
      }

      id = R.id.iv_common_progress_rp_hand;
      AppCompatImageView ivCommonProgressRpHand = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProgressRpHand == null) {
        break missingId;
      }

      id = R.id.iv_common_progress_rp_wave;
      AppCompatImageView ivCommonProgressRpWave = ViewBindings.findChildViewById(rootView, id);
      if (ivCommonProgressRpWave == null) {
        break missingId;
      }

      id = R.id.layer_common_progress_rp;
      Layer layerCommonProgressRp = ViewBindings.findChildViewById(rootView, id);
      if (layerCommonProgressRp == null) {
        break missingId;
      }

      id = R.id.progress_common_progress_rp_bottom;
      ProgressBar progressCommonProgressRpBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressCommonProgressRpBottom == null) {
        break missingId;
      }

      id = R.id.tv_common_progress_rp_bottom_progress;
      AppCompatTextView tvCommonProgressRpBottomProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProgressRpBottomProgress == null) {
        break missingId;
      }

      id = R.id.tv_common_progress_rp_bottom_text;
      AppCompatTextView tvCommonProgressRpBottomText = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProgressRpBottomText == null) {
        break missingId;
      }

      id = R.id.tv_common_progress_rp_time_hint;
      AppCompatTextView tvCommonProgressRpTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonProgressRpTimeHint == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws; the constructor arguments follow
      // the same order as the lookups above.
      return new DialogCommonProgressRpBinding((ConstraintLayout) rootView, btnCommonProgressRpOpen, flCommonProgressRpExpressRoot, ivCommonProgressRpClose, ivCommonProgressRpHand, ivCommonProgressRpWave, layerCommonProgressRp, progressCommonProgressRpBottom, tvCommonProgressRpBottomProgress, tvCommonProgressRpBottomText, tvCommonProgressRpTimeHint);
    }
    // getResourceName returns the id in package:type/entry form, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
