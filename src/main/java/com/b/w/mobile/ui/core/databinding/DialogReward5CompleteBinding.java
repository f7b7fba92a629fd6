/*
 * Binds a dialog layout whose ConstraintLayout root holds two image views, a close image and a
 * Layer, and exposes them as final fields. The inflate overloads build the view tree and pass its
 * root to bind. bind checks the four ids in order and builds the binding only when every one
 * resolves; on the first miss it throws with that id's resource name.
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

public final class DialogReward5CompleteBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; bind casts the root to ConstraintLayout before storing it
   * here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnReward5CompleteReceive;

  @NonNull
  public final AppCompatImageView ivReward5CompleteBg;

  @NonNull
  public final AppCompatImageView ivReward5CompleteClose;

  /**
   * A ConstraintLayout helper that moves, scales or rotates its referenced views together.
   */
  @NonNull
  public final Layer layerReward5Complete;

  private DialogReward5CompleteBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnReward5CompleteReceive,
      @NonNull AppCompatImageView ivReward5CompleteBg,
      @NonNull AppCompatImageView ivReward5CompleteClose, @NonNull Layer layerReward5Complete) {
    this.rootView = rootView;
    this.btnReward5CompleteReceive = btnReward5CompleteReceive;
    this.ivReward5CompleteBg = ivReward5CompleteBg;
    this.ivReward5CompleteClose = ivReward5CompleteClose;
    this.layerReward5Complete = layerReward5Complete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReward5CompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReward5CompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; attaching, if asked,
    // happens on the next line, and then parent must not be null.
    View root = inflater.inflate(R.layout.A2g844, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReward5CompleteBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup that returns null leaves id holding that view's id and jumps past the block.
    missingId: {
      id = R.id.A2g844;
      AppCompatImageView btnReward5CompleteReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReward5CompleteReceive == null) {
        break missingId;
      }

      id = R.id.A9g629;
      AppCompatImageView ivReward5CompleteBg = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5CompleteBg == null) {
        break missingId;
      }

      id = R.id.A9g699;
      AppCompatImageView ivReward5CompleteClose = ViewBindings.findChildViewById(rootView, id);
      if (ivReward5CompleteClose == null) {
        break missingId;
      }

      id = R.id.B1x290;
      Layer layerReward5Complete = ViewBindings.findChildViewById(rootView, id);
      if (layerReward5Complete == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded, so the constructor never receives null.
      return new DialogReward5CompleteBinding((ConstraintLayout) rootView,
          btnReward5CompleteReceive, ivReward5CompleteBg, ivReward5CompleteClose,
          layerReward5Complete);
    }
    // getResourceName turns the numeric id into its resource name, for example R.id.A9g699 when
    // only the close image is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
