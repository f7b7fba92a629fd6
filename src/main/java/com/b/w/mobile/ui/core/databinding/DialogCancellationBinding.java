/*
 * Binds the layout R.layout.A2g421, whose root is a ConstraintLayout, holding two buttons and
 * three text views. inflate always routes through bind. bind checks each child in turn and either
 * returns a fully populated binding or throws NullPointerException naming the first missing id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

/**
 * The private constructor limits creation to bind, and the final fields fix every reference once
 * it is built.
 */
public final class DialogCancellationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnCancellationAgree;

  @NonNull
  public final AppCompatButton btnCancellationDisagree;

  @NonNull
  public final AppCompatTextView tvCancellationContent;

  @NonNull
  public final AppCompatTextView tvCancellationHint;

  @NonNull
  public final AppCompatTextView tvCancellationTitle;

  /**
   * Called by bind only with views it has already checked for null, in lookup order.
   */
  private DialogCancellationBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnCancellationAgree,
      @NonNull AppCompatButton btnCancellationDisagree,
      @NonNull AppCompatTextView tvCancellationContent, @NonNull AppCompatTextView tvCancellationHint,
      @NonNull AppCompatTextView tvCancellationTitle) {
    this.rootView = rootView;
    this.btnCancellationAgree = btnCancellationAgree;
    this.btnCancellationDisagree = btnCancellationDisagree;
    this.tvCancellationContent = tvCancellationContent;
    this.tvCancellationHint = tvCancellationHint;
    this.tvCancellationTitle = tvCancellationTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCancellationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; it is attached separately when attachToParent is true.
    View root = inflater.inflate(R.layout.A2g421, parent, false);
    // A null parent combined with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCancellationBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    // Breaking out of this block skips the return and falls through to the error, with id still
    // naming the failed lookup.
    missingId: {
      id = R.id.A2g507;
      // The search covers rootView's descendants only; null means no view with this id exists
      // below the root.
      AppCompatButton btnCancellationAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellationAgree == null) {
        break missingId;
      }

      id = R.id.A2g514;
      AppCompatButton btnCancellationDisagree = ViewBindings.findChildViewById(rootView, id);
      if (btnCancellationDisagree == null) {
        break missingId;
      }

      // Example: if both buttons resolve but R.id.B6x286 does not, the error names B6x286, and the
      // two remaining ids are not checked.
      id = R.id.B6x286;
      AppCompatTextView tvCancellationContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationContent == null) {
        break missingId;
      }

      id = R.id.B6x34;
      AppCompatTextView tvCancellationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationHint == null) {
        break missingId;
      }

      id = R.id.B6x361;
      AppCompatTextView tvCancellationTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancellationTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new DialogCancellationBinding((ConstraintLayout) rootView, btnCancellationAgree,
          btnCancellationDisagree, tvCancellationContent, tvCancellationHint, tvCancellationTitle);
    }
    // Converts the failing id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
