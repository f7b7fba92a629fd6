/*
 * Gives typed access to the item_home_func layout, whose ConstraintLayout root holds a card, two
 * images and two text views. The inflate overloads build the tree and pass its root to bind. bind
 * looks up the five children in a fixed order and stores them in final fields, but fails on the
 * first child it cannot find and names it in the exception.
 */
package com.b.w.mob.ui.home.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemHomeFuncBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardHomeFunc;

  @NonNull
  public final ImageView ivHomeFunc;

  @NonNull
  public final ImageView ivHomeFuncAdorn;

  @NonNull
  public final TextView tvHomeFuncTitle;

  @NonNull
  public final TextView tvHomeFuncHint;

  private ItemHomeFuncBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cardHomeFunc, @NonNull ImageView ivHomeFunc, @NonNull ImageView ivHomeFuncAdorn, @NonNull TextView tvHomeFuncTitle, @NonNull TextView tvHomeFuncHint) {
    this.rootView = rootView;
    this.cardHomeFunc = cardHomeFunc;
    this.ivHomeFunc = ivHomeFunc;
    this.ivHomeFuncAdorn = ivHomeFuncAdorn;
    this.tvHomeFuncTitle = tvHomeFuncTitle;
    this.tvHomeFuncHint = tvHomeFuncHint;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params to the root. Attaching is done below, so
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_home_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFuncBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Lookups run in field order, and each one overwrites id before searching, so a break always
    // leaves id on the missing view. For example, if the card and both images are found but the
    // title is not, id is R.id.tv_home_func_title and the hint is never searched.
    missingId: {
      id = R.id.card_home_func;
      CardView cardHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (cardHomeFunc == null) {
        break missingId;
      }

      id = R.id.iv_home_func;
      ImageView ivHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFunc == null) {
        break missingId;
      }

      id = R.id.iv_home_func_adorn;
      ImageView ivHomeFuncAdorn = ViewBindings.findChildViewById(rootView, id);
      if (ivHomeFuncAdorn == null) {
        break missingId;
      }

      id = R.id.tv_home_func_title;
      TextView tvHomeFuncTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFuncTitle == null) {
        break missingId;
      }

      id = R.id.tv_home_func_hint;
      TextView tvHomeFuncHint = ViewBindings.findChildViewById(rootView, id);
      if (tvHomeFuncHint == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a
      // ConstraintLayout.
      return new ItemHomeFuncBinding((ConstraintLayout) rootView, cardHomeFunc, ivHomeFunc, ivHomeFuncAdorn, tvHomeFuncTitle, tvHomeFuncHint);
    }
    // The resource name of the last id tried is appended to a decoded prefix to form the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
