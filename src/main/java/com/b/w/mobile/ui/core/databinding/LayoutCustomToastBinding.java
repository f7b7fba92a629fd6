/*
 * Wraps a custom-toast layout whose binding holds only its FrameLayout root, with no child views.
 * inflate creates the view and then hands it to bind, which only checks for null and casts.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.core.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private LayoutCustomToastBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other bindings, the view is inflated unattached and added to the parent only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.A3g761, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // A null rootView throws NullPointerException here, before the cast is reached.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.decode("", ""));
    }

    // A root that is not a FrameLayout throws ClassCastException.
    return new LayoutCustomToastBinding((FrameLayout) rootView);
  }
}
