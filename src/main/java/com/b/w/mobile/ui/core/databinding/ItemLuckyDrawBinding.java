/*
 * Gives typed access to the five children of one list-item layout, two image views and three text
 * views, under a ConstraintLayout root. Callers either inflate the layout through one of the
 * inflate overloads or pass an already inflated view to bind. Both paths end in bind, which looks
 * up each child by id in declaration order and builds the binding only when all five are present.
 * The fields are final and set once, so a binding keeps the views found at construction.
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

public final class ItemLuckyDrawBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivLuckyDrawItemBg;

  @NonNull
  public final AppCompatImageView ivLuckyDrawItemWechatPay;

  @NonNull
  public final AppCompatTextView tvLuckyDrawItemNum;

  @NonNull
  public final AppCompatTextView tvLuckyDrawItemNumUnit;

  @NonNull
  public final AppCompatTextView tvLuckyDrawItemWechatPay;

  private ItemLuckyDrawBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivLuckyDrawItemBg,
      @NonNull AppCompatImageView ivLuckyDrawItemWechatPay,
      @NonNull AppCompatTextView tvLuckyDrawItemNum,
      @NonNull AppCompatTextView tvLuckyDrawItemNumUnit,
      @NonNull AppCompatTextView tvLuckyDrawItemWechatPay) {
    this.rootView = rootView;
    this.ivLuckyDrawItemBg = ivLuckyDrawItemBg;
    this.ivLuckyDrawItemWechatPay = ivLuckyDrawItemWechatPay;
    this.tvLuckyDrawItemNum = tvLuckyDrawItemNum;
    this.tvLuckyDrawItemNumUnit = tvLuckyDrawItemNumUnit;
    this.tvLuckyDrawItemWechatPay = tvLuckyDrawItemWechatPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to generate layout params from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLuckyDrawBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.A3g615, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLuckyDrawBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      // The id variable is overwritten before each lookup, so when a lookup fails it still holds
      // the id that was not found. For example, if the third lookup misses, the error names the
      // resource behind R.id.B6x875.
      id = R.id.A7g722;
      AppCompatImageView ivLuckyDrawItemBg = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawItemBg == null) {
        break missingId;
      }

      id = R.id.A7g732;
      AppCompatImageView ivLuckyDrawItemWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (ivLuckyDrawItemWechatPay == null) {
        break missingId;
      }

      id = R.id.B6x875;
      AppCompatTextView tvLuckyDrawItemNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawItemNum == null) {
        break missingId;
      }

      id = R.id.B6x902;
      AppCompatTextView tvLuckyDrawItemNumUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawItemNumUnit == null) {
        break missingId;
      }

      id = R.id.B6x91;
      AppCompatTextView tvLuckyDrawItemWechatPay = ViewBindings.findChildViewById(rootView, id);
      if (tvLuckyDrawItemWechatPay == null) {
        break missingId;
      }

      return new ItemLuckyDrawBinding((ConstraintLayout) rootView, ivLuckyDrawItemBg,
          ivLuckyDrawItemWechatPay, tvLuckyDrawItemNum, tvLuckyDrawItemNumUnit,
          tvLuckyDrawItemWechatPay);
    }
    // getResourceName turns the missing id back into its resource name, and that name ends the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
