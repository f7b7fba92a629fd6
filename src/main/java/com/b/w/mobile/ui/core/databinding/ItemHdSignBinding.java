/*
 * Wraps one inflated item layout and holds typed references to its image and text children, so
 * callers reach them without their own lookups. Both inflate overloads load the layout detached
 * and pass the root to bind. bind resolves each child in a fixed order and fails fast if one is
 * absent, and getRoot then returns that same root.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemHdSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView packSign;

  @NonNull
  public final TextView packSub;

  private ItemHdSignBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView packSign,
      @NonNull TextView packSub) {
    this.rootView = rootView;
    this.packSign = packSign;
    this.packSub = packSub;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdSignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for it. Attachment is left
    // to the next step, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.A3g601, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHdSignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.B1x649;
      ImageView packSign = ViewBindings.findChildViewById(rootView, id);
      if (packSign == null) {
        break missingId;
      }

      id = R.id.B1x70;
      TextView packSub = ViewBindings.findChildViewById(rootView, id);
      if (packSub == null) {
        break missingId;
      }

      // The cast requires the bound view to be a ConstraintLayout, and any other root type throws
      // ClassCastException here.
      return new ItemHdSignBinding((ConstraintLayout) rootView, packSign, packSub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
