/*
 * Wraps one inflated dialog layout so callers reach its ConstraintLayout root and ten child views
 * as final fields instead of calling findViewById. Both inflate overloads end in bind. bind looks
 * up each child by id in a fixed order and calls the private constructor only when all ten are
 * found; otherwise it throws, naming the first id that was not found. A binding therefore never
 * holds a null view, and its fields do not change after construction.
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
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mobile.ui.core.R;

public final class DialogNoviceRpBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot; typed ConstraintLayout because bind casts the root
   * view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnNoviceRpOpen;

  @NonNull
  public final AppCompatImageView ivNoviceRpBg;

  @NonNull
  public final AppCompatImageView ivNoviceRpHand;

  @NonNull
  public final AppCompatImageView ivNoviceRpTip;

  @NonNull
  public final AppCompatImageView ivNoviceRpWave;

  /**
   * A ConstraintLayout helper that applies rotation, scale and translation to the views it
   * references as one group.
   */
  @NonNull
  public final Layer layerNoviceRp;

  @NonNull
  public final LottieAnimationView lottieNoviceRp;

  @NonNull
  public final TypefaceTextView tvNoviceRpNum;

  @NonNull
  public final TypefaceTextView tvNoviceRpNumUnit;

  @NonNull
  public final AppCompatTextView tvNoviceRpTimeHint;

  private DialogNoviceRpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnNoviceRpOpen, @NonNull AppCompatImageView ivNoviceRpBg,
      @NonNull AppCompatImageView ivNoviceRpHand, @NonNull AppCompatImageView ivNoviceRpTip,
      @NonNull AppCompatImageView ivNoviceRpWave, @NonNull Layer layerNoviceRp,
      @NonNull LottieAnimationView lottieNoviceRp, @NonNull TypefaceTextView tvNoviceRpNum,
      @NonNull TypefaceTextView tvNoviceRpNumUnit, @NonNull AppCompatTextView tvNoviceRpTimeHint) {
    this.rootView = rootView;
    this.btnNoviceRpOpen = btnNoviceRpOpen;
    this.ivNoviceRpBg = ivNoviceRpBg;
    this.ivNoviceRpHand = ivNoviceRpHand;
    this.ivNoviceRpTip = ivNoviceRpTip;
    this.ivNoviceRpWave = ivNoviceRpWave;
    this.layerNoviceRp = layerNoviceRp;
    this.lottieNoviceRp = lottieNoviceRp;
    this.tvNoviceRpNum = tvNoviceRpNum;
    this.tvNoviceRpNumUnit = tvNoviceRpNumUnit;
    this.tvNoviceRpTimeHint = tvNoviceRpTimeHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own root view rather than parent,
    // which is the view bind expects; parent only supplies layout params.
    View root = inflater.inflate(R.layout.A2g82, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceRpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup breaks out of this labelled block with id still set to the view just tried,
    // so the code after the block knows which one was absent.
    missingId: {
      id = R.id.A2g803;
      // findChildViewById searches the views below rootView, not rootView itself.
      AppCompatImageView btnNoviceRpOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnNoviceRpOpen == null) {
        break missingId;
      }

      id = R.id.A9g48;
      AppCompatImageView ivNoviceRpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpBg == null) {
        break missingId;
      }

      id = R.id.A9g484;
      AppCompatImageView ivNoviceRpHand = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpHand == null) {
        break missingId;
      }

      id = R.id.A9g512;
      AppCompatImageView ivNoviceRpTip = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpTip == null) {
        break missingId;
      }

      id = R.id.A9g518;
      AppCompatImageView ivNoviceRpWave = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceRpWave == null) {
        break missingId;
      }

      id = R.id.B1x236;
      Layer layerNoviceRp = ViewBindings.findChildViewById(rootView, id);
      if (layerNoviceRp == null) {
        break missingId;
      }

      id = R.id.B1x555;
      LottieAnimationView lottieNoviceRp = ViewBindings.findChildViewById(rootView, id);
      if (lottieNoviceRp == null) {
        break missingId;
      }

      id = R.id.B8x348;
      TypefaceTextView tvNoviceRpNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRpNum == null) {
        break missingId;
      }

      id = R.id.B8x351;
      TypefaceTextView tvNoviceRpNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRpNumUnit == null) {
        break missingId;
      }

      id = R.id.B8x372;
      AppCompatTextView tvNoviceRpTimeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceRpTimeHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogNoviceRpBinding((ConstraintLayout) rootView, btnNoviceRpOpen, ivNoviceRpBg,
          ivNoviceRpHand, ivNoviceRpTip, ivNoviceRpWave, layerNoviceRp, lottieNoviceRp,
          tvNoviceRpNum, tvNoviceRpNumUnit, tvNoviceRpTimeHint);
    }
    // Example: if the first two views are found but ivNoviceRpHand is not, id is R.id.A9g484 here,
    // and its resource name is appended to the StringLookup.decode result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
