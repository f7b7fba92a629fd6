/*
 * Binds the layout R.layout.A2g485 while exposing only its ConstraintLayout root, because no child
 * views are looked up. Both inflate overloads end in bind, which only checks rootView for null and
 * casts it.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.core.R;

public final class DialogCommonNoRpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The only state is the root reference, set once here.
   */
  private DialogCommonNoRpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonNoRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonNoRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; it is attached only when attachToParent is
    // true, which also requires a non-null parent.
    View root = inflater.inflate(R.layout.A2g485, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonNoRpBinding bind(@NonNull View rootView) {
    // With no children to find, this null check and the cast below are the only ways bind can
    // fail. A null rootView throws NullPointerException with the StringLookup message.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.lookup("", ""));
    }

    // A root that is not a ConstraintLayout throws ClassCastException here.
    return new DialogCommonNoRpBinding((ConstraintLayout) rootView);
  }
}
