/*
 * Binds a small item layout whose root is itself exposed as a field, next to one image view and
 * one text view. inflate loads the layout detached, attaches it when asked and passes the root to
 * bind. bind resolves the two children and throws on the first one that is missing.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemUserInfoFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as the private root, because bind fills it by casting the root view
   * rather than by a child lookup.
   */
  @NonNull
  public final ConstraintLayout clUserInfoFunction;

  @NonNull
  public final AppCompatImageView ivUserInfoFunction;

  @NonNull
  public final AppCompatTextView tvUserInfoFunction;

  private ItemUserInfoFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserInfoFunction,
      @NonNull AppCompatImageView ivUserInfoFunction, @NonNull AppCompatTextView tvUserInfoFunction) {
    this.rootView = rootView;
    this.clUserInfoFunction = clUserInfoFunction;
    this.ivUserInfoFunction = ivUserInfoFunction;
    this.tvUserInfoFunction = tvUserInfoFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserInfoFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserInfoFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A3g649, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserInfoFunctionBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // This field needs no lookup, so no id is set and this step can never break out. A root that
      // is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout clUserInfoFunction = (ConstraintLayout) rootView;

      id = R.id.A9g865;
      AppCompatImageView ivUserInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (ivUserInfoFunction == null) {
        break missingId;
      }

      id = R.id.B8x76;
      AppCompatTextView tvUserInfoFunction = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfoFunction == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as clUserInfoFunction, so getRoot() and
      // clUserInfoFunction return the same view.
      return new ItemUserInfoFunctionBinding((ConstraintLayout) rootView, clUserInfoFunction,
          ivUserInfoFunction, tvUserInfoFunction);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
