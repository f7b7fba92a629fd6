/*
 * Binds the layout R.layout.A2g390, whose root is a ConstraintLayout, to nine typed child views.
 * The two inflate overloads inflate the layout and then delegate to bind. bind resolves every
 * child by id, stops at the first one that is absent, and reports that id in a
 * NullPointerException. A returned binding therefore has all of its public fields non-null.
 */
package com.b.w.mobile.ui.core.databinding;

import app.widgets.TypefaceTextView;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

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
 * Only bind constructs this class, through the private constructor. After that the references
 * never change, because every field is final.
 */
public final class DialogBatteryChargeRpBinding implements ViewBinding {
  /**
   * Returned by getRoot with the concrete ConstraintLayout type, so callers can use it without a
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnOBatteryChargeDraw;

  @NonNull
  public final AppCompatImageView ivOBatteryChargeClose;

  @NonNull
  public final AppCompatImageView ivOBatteryChargeRp;

  @NonNull
  public final AppCompatImageView ivOBatteryChargeRpLight;

  @NonNull
  public final Layer layerOBatteryCharge;

  @NonNull
  public final TypefaceTextView tvOBatteryChargeNum;

  @NonNull
  public final AppCompatTextView tvOBatteryChargeNumHint;

  @NonNull
  public final AppCompatTextView tvOBatteryChargeNumUnit;

  @NonNull
  public final AppCompatTextView tvOBatteryChargeTime;

  /**
   * Receives views that bind has already checked for null, in the same order as the lookups.
   */
  private DialogBatteryChargeRpBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnOBatteryChargeDraw,
      @NonNull AppCompatImageView ivOBatteryChargeClose,
      @NonNull AppCompatImageView ivOBatteryChargeRp,
      @NonNull AppCompatImageView ivOBatteryChargeRpLight,
      @NonNull Layer layerOBatteryCharge, @NonNull TypefaceTextView tvOBatteryChargeNum,
      @NonNull AppCompatTextView tvOBatteryChargeNumHint,
      @NonNull AppCompatTextView tvOBatteryChargeNumUnit,
      @NonNull AppCompatTextView tvOBatteryChargeTime) {
    this.rootView = rootView;
    this.btnOBatteryChargeDraw = btnOBatteryChargeDraw;
    this.ivOBatteryChargeClose = ivOBatteryChargeClose;
    this.ivOBatteryChargeRp = ivOBatteryChargeRp;
    this.ivOBatteryChargeRpLight = ivOBatteryChargeRpLight;
    this.layerOBatteryCharge = layerOBatteryCharge;
    this.tvOBatteryChargeNum = tvOBatteryChargeNum;
    this.tvOBatteryChargeNumHint = tvOBatteryChargeNumHint;
    this.tvOBatteryChargeNumUnit = tvOBatteryChargeNumUnit;
    this.tvOBatteryChargeTime = tvOBatteryChargeTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root's layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBatteryChargeRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. The root is added by hand below, after it
    // has been inflated against parent.
    View root = inflater.inflate(R.layout.A2g390, parent, false);
    if (attachToParent) {
      // addView needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBatteryChargeRpBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    // Each lookup first stores its id and then breaks on null. The statements after the block
    // therefore see the id of the view that failed.
    missingId: {
      id = R.id.A2g810;
      // Only descendants of rootView are searched. A match whose class differs from the local's
      // type throws ClassCastException rather than returning null.
      AppCompatImageView btnOBatteryChargeDraw = ViewBindings.findChildViewById(rootView, id);
      if (btnOBatteryChargeDraw == null) {
        break missingId;
      }

      id = R.id.A9g537;
      AppCompatImageView ivOBatteryChargeClose = ViewBindings.findChildViewById(rootView, id);
      if (ivOBatteryChargeClose == null) {
        break missingId;
      }

      id = R.id.A9g559;
      AppCompatImageView ivOBatteryChargeRp = ViewBindings.findChildViewById(rootView, id);
      if (ivOBatteryChargeRp == null) {
        break missingId;
      }

      id = R.id.A9g568;
      AppCompatImageView ivOBatteryChargeRpLight = ViewBindings.findChildViewById(rootView, id);
      if (ivOBatteryChargeRpLight == null) {
        break missingId;
      }

      // Example: if the four image views resolve but R.id.B1x275 does not, the break leaves id at
      // B1x275, and the five later ids are never looked up.
      id = R.id.B1x275;
      Layer layerOBatteryCharge = ViewBindings.findChildViewById(rootView, id);
      if (layerOBatteryCharge == null) {
        break missingId;
      }

      id = R.id.B8x409;
      TypefaceTextView tvOBatteryChargeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvOBatteryChargeNum == null) {
        break missingId;
      }

      id = R.id.B8x417;
      AppCompatTextView tvOBatteryChargeNumHint = ViewBindings.findChildViewById(rootView, id);
      if (tvOBatteryChargeNumHint == null) {
        break missingId;
      }

      id = R.id.B8x49;
      AppCompatTextView tvOBatteryChargeNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvOBatteryChargeNumUnit == null) {
        break missingId;
      }

      id = R.id.B8x519;
      AppCompatTextView tvOBatteryChargeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOBatteryChargeTime == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if rootView
      // is not a ConstraintLayout.
      return new DialogBatteryChargeRpBinding((ConstraintLayout) rootView, btnOBatteryChargeDraw,
          ivOBatteryChargeClose, ivOBatteryChargeRp, ivOBatteryChargeRpLight, layerOBatteryCharge,
          tvOBatteryChargeNum, tvOBatteryChargeNumHint, tvOBatteryChargeNumUnit,
          tvOBatteryChargeTime);
    }
    // getResourceName turns the stored id into a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to the StringLookup result to form the exception message.
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
