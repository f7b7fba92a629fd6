/*
 * Wraps a loading layout that has only a ConstraintLayout root and no bound children. bind does no
 * child lookups; it checks for null and casts. Both inflate overloads create the view and pass it
 * to bind.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.b.w.mobile.ui.core.R;

public final class LayoutLoadingSmpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The constructor is private, so instances come only from bind.
   */
  private LayoutLoadingSmpBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLoadingSmpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLoadingSmpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the layout root; addView attaches it afterwards if
    // attachToParent is set.
    View root = inflater.inflate(R.layout.A3g817, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLoadingSmpBinding bind(@NonNull View rootView) {
    // A null root is rejected with NullPointerException, whose message comes from StringLookup.
    if (rootView == null) {
      throw new NullPointerException(StringLookup.decode("", ""));
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new LayoutLoadingSmpBinding((ConstraintLayout) rootView);
  }
}
