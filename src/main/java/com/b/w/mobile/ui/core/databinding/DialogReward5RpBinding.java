/*
 * Holds the views of a dialog layout: a ConstraintLayout root, six image views and a Layer, each
 * as a final field. Callers use either inflate overload, which inflates the layout and hands its
 * root to bind, or call bind on a view they already inflated. bind resolves the seven ids one
 * after another. Only if all are found does it call the private constructor; otherwise it throws,
 * naming the first missing id.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogReward5RpBinding implements ViewBinding {
  /**
   * Private; getRoot is the only access, typed ConstraintLayout because bind casts to it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnReward5Open;

  @NonNull
  public final AppCompatImageView ivReward5RpBg;

  @NonNull
  public final AppCompatImageView ivReward5RpClose;

  @NonNull
  public final AppCompatImageView ivReward5RpHand;

  @NonNull
  public final AppCompatImageView ivReward5RpTitle;

  @NonNull
  public final AppCompatImageView ivReward5RpWave;

  /**
   * ConstraintLayout helper that applies one transform to all the views it references.
   */
  @NonNull
  public final Layer layerReward5Rp;

  private DialogReward5RpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnReward5Open, @NonNull AppCompatImageView ivReward5RpBg,
      @NonNull AppCompatImageView ivReward5RpClose, @NonNull AppCompatImageView ivReward5RpHand,
      @NonNull AppCompatImageView ivReward5RpTitle, @NonNull AppCompatImageView ivReward5RpWave,
      @NonNull Layer layerReward5Rp) {
    this.rootView = rootView;
    this.btnReward5Open = btnReward5Open;
    this.ivReward5RpBg = ivReward5RpBg;
    this.ivReward5RpClose = ivReward5RpClose;
    this.ivReward5RpHand = ivReward5RpHand;
    this.ivReward5RpTitle = ivReward5RpTitle;
    this.ivReward5RpWave = ivReward5RpWave;
    this.layerReward5Rp = layerReward5Rp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReward5RpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent and no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReward5RpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout root instead of parent, which bind needs
    // as rootView.
    View root = inflater.inflate(R.layout.A2g862, parent, false);
    // Requires a non-null parent whenever attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReward5RpBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out here; id then names the view that failed, and later lookups are
    // skipped.
    missingId: {
      id = R.id.A2g862;
      // Lookup covers the descendants of rootView, not rootView itself.
      AppCompatImageView btnReward5Open = ViewBindings.findChildViewById(rootView, id);
      if (btnReward5Open == null) {
        break missingId;
      }

      id = R.id.A9g702;
      AppCompatImageView ivReward5RpBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpBg == null) {
        break missingId;
      }

      id = R.id.A9g709;
      AppCompatImageView ivReward5RpClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpClose == null) {
        break missingId;
      }

      id = R.id.A9g717;
      AppCompatImageView ivReward5RpHand = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpHand == null) {
        break missingId;
      }

      id = R.id.A9g742;
      AppCompatImageView ivReward5RpTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpTitle == null) {
        break missingId;
      }

      id = R.id.A9g786;
      AppCompatImageView ivReward5RpWave = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5RpWave == null) {
        break missingId;
      }

      id = R.id.B1x293;
      Layer layerReward5Rp = ViewBindings.findChildViewById(rootView, id);
      if (layerReward5Rp == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a ConstraintLayout, even when every child was
      // found.
      return new DialogReward5RpBinding((ConstraintLayout) rootView, btnReward5Open, ivReward5RpBg,
          ivReward5RpClose, ivReward5RpHand, ivReward5RpTitle, ivReward5RpWave, layerReward5Rp);
    }
    // Example: if the first five views resolve but ivReward5RpWave does not, id is R.id.A9g786 and
    // its name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
