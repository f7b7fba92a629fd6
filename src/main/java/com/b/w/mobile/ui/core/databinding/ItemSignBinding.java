/*
 * Binds one item layout with eight children, held as final public fields: several image views, two
 * plain text views, one TypefaceTextView and a bare View. inflate creates the layout without
 * attaching it, optionally adds it to the parent, and then calls bind, and bind can also be called
 * alone on a view inflated elsewhere. Lookups run in the order the fields are declared. The first
 * missing child stops the process with a NullPointerException naming it, so a partly filled
 * binding is never returned.
 */
package com.b.w.mobile.ui.core.databinding;

import app.widgets.TypefaceTextView;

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

public final class ItemSignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView signDay;

  @NonNull
  public final ImageView signLight;

  @NonNull
  public final ImageView signMark;

  @NonNull
  public final ImageView signMark7;

  @NonNull
  public final TypefaceTextView signNum;

  @NonNull
  public final ImageView signReceived;

  @NonNull
  public final TextView signUnit;

  /**
   * Typed as a plain View, so any view class placed under this id in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View spotHigh;

  private ItemSignBinding(@NonNull ConstraintLayout rootView, @NonNull TextView signDay,
      @NonNull ImageView signLight, @NonNull ImageView signMark, @NonNull ImageView signMark7,
      @NonNull TypefaceTextView signNum, @NonNull ImageView signReceived,
      @NonNull TextView signUnit, @NonNull View spotHigh) {
    this.rootView = rootView;
    this.signDay = signDay;
    this.signLight = signLight;
    this.signMark = signMark;
    this.signMark7 = signMark7;
    this.signNum = signNum;
    this.signReceived = signReceived;
    this.signUnit = signUnit;
    this.spotHigh = spotHigh;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the caller is responsible for adding
    // getRoot() to a view hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps the returned view the layout's own root. With true, the inflater
    // would return the parent instead and bind would search the wrong view.
    View root = inflater.inflate(R.layout.A3g645, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSignBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.B4x469;
      TextView signDay = ViewBindings.findChildViewById(rootView, id);
      if (signDay == null) {
        break missingId;
      }

      id = R.id.B4x477;
      ImageView signLight = ViewBindings.findChildViewById(rootView, id);
      if (signLight == null) {
        break missingId;
      }

      id = R.id.B4x49;
      ImageView signMark = ViewBindings.findChildViewById(rootView, id);
      if (signMark == null) {
        break missingId;
      }

      id = R.id.B4x581;
      ImageView signMark7 = ViewBindings.findChildViewById(rootView, id);
      if (signMark7 == null) {
        break missingId;
      }

      id = R.id.B4x586;
      // The assignment casts the found view to TypefaceTextView, so a different view class under
      // this id throws ClassCastException instead of breaking out to the missing-id error.
      TypefaceTextView signNum = ViewBindings.findChildViewById(rootView, id);
      if (signNum == null) {
        break missingId;
      }

      id = R.id.B4x667;
      ImageView signReceived = ViewBindings.findChildViewById(rootView, id);
      if (signReceived == null) {
        break missingId;
      }

      id = R.id.B4x700;
      TextView signUnit = ViewBindings.findChildViewById(rootView, id);
      if (signUnit == null) {
        break missingId;
      }

      id = R.id.B4x715;
      View spotHigh = ViewBindings.findChildViewById(rootView, id);
      if (spotHigh == null) {
        break missingId;
      }

      return new ItemSignBinding((ConstraintLayout) rootView, signDay, signLight, signMark,
          signMark7, signNum, signReceived, signUnit, spotHigh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
