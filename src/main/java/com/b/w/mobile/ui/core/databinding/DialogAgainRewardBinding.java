/*
 * Wraps the layout R.layout.A2g374, whose root is a ConstraintLayout, and keeps typed references
 * to ten of its child views so callers need no lookups of their own. Both inflate overloads end in
 * bind. bind finds each child by id in a fixed order, passes them all to the private constructor,
 * and throws NullPointerException naming the first id it cannot find. A binding is never partly
 * filled: either every field is set, or no instance is returned.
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

/**
 * Instances come only from bind, because the constructor is private. Every view field is final and
 * assigned exactly once.
 */
public final class DialogAgainRewardBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnAgainReward;

  @NonNull
  public final FrameLayout flAgainRewardExpressRoot;

  @NonNull
  public final AppCompatImageView ivAgainRewardBg;

  @NonNull
  public final AppCompatImageView ivAgainRewardDialogClose;

  @NonNull
  public final AppCompatImageView ivAgainRewardTitle;

  @NonNull
  public final AppCompatImageView ivDoubleRewardHand;

  @NonNull
  public final AppCompatImageView ivDoubleRewardWave;

  @NonNull
  public final Layer layerAgainRewardDialog;

  @NonNull
  public final TypefaceTextView tvAgainRewardNum;

  @NonNull
  public final AppCompatTextView tvAgainRewardNumAfter;

  /**
   * Only bind calls this, after it has confirmed that each view is non-null. The parameter order
   * matches the order of the lookups in bind.
   */
  private DialogAgainRewardBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnAgainReward, @NonNull FrameLayout flAgainRewardExpressRoot,
      @NonNull AppCompatImageView ivAgainRewardBg,
      @NonNull AppCompatImageView ivAgainRewardDialogClose,
      @NonNull AppCompatImageView ivAgainRewardTitle,
      @NonNull AppCompatImageView ivDoubleRewardHand,
      @NonNull AppCompatImageView ivDoubleRewardWave, @NonNull Layer layerAgainRewardDialog,
      @NonNull TypefaceTextView tvAgainRewardNum, @NonNull AppCompatTextView tvAgainRewardNumAfter) {
    this.rootView = rootView;
    this.btnAgainReward = btnAgainReward;
    this.flAgainRewardExpressRoot = flAgainRewardExpressRoot;
    this.ivAgainRewardBg = ivAgainRewardBg;
    this.ivAgainRewardDialogClose = ivAgainRewardDialogClose;
    this.ivAgainRewardTitle = ivAgainRewardTitle;
    this.ivDoubleRewardHand = ivDoubleRewardHand;
    this.ivDoubleRewardWave = ivDoubleRewardWave;
    this.layerAgainRewardDialog = layerAgainRewardDialog;
    this.tvAgainRewardNum = tvAgainRewardNum;
    this.tvAgainRewardNumAfter = tvAgainRewardNumAfter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgainRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no LayoutParams from a container. The caller must add the view
    // somewhere or set it as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgainRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's LayoutParams from it.
    // Attaching is always deferred by passing false here.
    View root = inflater.inflate(R.layout.A2g374, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgainRewardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    // The labelled block ends in a return, so the code after it runs only when a break leaves
    // early. id is declared outside the block so it still holds the failing id there.
    missingId: {
      id = R.id.A2g505;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when nothing matches. The generic result takes the local's type, so a view of another
      // class under this id throws ClassCastException.
      AppCompatImageView btnAgainReward = ViewBindings.findChildViewById(rootView, id);
      if (btnAgainReward == null) {
        break missingId;
      }

      // Example: if the button is found but R.id.A5g266 is not, id equals A5g266 at the break, the
      // error names that resource, and none of the later lookups run.
      id = R.id.A5g266;
      FrameLayout flAgainRewardExpressRoot = ViewBindings.findChildViewById(rootView, id);
      if (flAgainRewardExpressRoot == null) {
        break missingId;
      }

      id = R.id.A7g127;
      AppCompatImageView ivAgainRewardBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainRewardBg == null) {
        break missingId;
      }

      id = R.id.A7g14;
      AppCompatImageView ivAgainRewardDialogClose = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainRewardDialogClose == null) {
        break missingId;
      }

      id = R.id.A7g148;
      AppCompatImageView ivAgainRewardTitle = ViewBindings.findChildViewById(rootView, id);
      if (ivAgainRewardTitle == null) {
        break missingId;
      }

      id = R.id.A7g459;
      AppCompatImageView ivDoubleRewardHand = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardHand == null) {
        break missingId;
      }

      id = R.id.A7g563;
      AppCompatImageView ivDoubleRewardWave = ViewBindings.findChildViewById(rootView, id);
      if (ivDoubleRewardWave == null) {
        break missingId;
      }

      id = R.id.B0x953;
      Layer layerAgainRewardDialog = ViewBindings.findChildViewById(rootView, id);
      if (layerAgainRewardDialog == null) {
        break missingId;
      }

      id = R.id.B6x231;
      TypefaceTextView tvAgainRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainRewardNum == null) {
        break missingId;
      }

      id = R.id.B6x253;
      AppCompatTextView tvAgainRewardNumAfter = ViewBindings.findChildViewById(rootView, id);
      if (tvAgainRewardNumAfter == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException even when all ten children exist.
      return new DialogAgainRewardBinding((ConstraintLayout) rootView, btnAgainReward,
          flAgainRewardExpressRoot, ivAgainRewardBg, ivAgainRewardDialogClose, ivAgainRewardTitle,
          ivDoubleRewardHand, ivDoubleRewardWave, layerAgainRewardDialog, tvAgainRewardNum,
          tvAgainRewardNumAfter);
    }
    // Converts the numeric id into its resource name, so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the string from StringLookup with the resource name appended.
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
