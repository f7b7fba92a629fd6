/*
 * Gives typed access to the item_pure_charge_home_function layout, a LinearLayout root holding one
 * image and three text views, one of them under a button-style id. The inflate overloads build the
 * tree and pass its root to bind. bind finds the four children in order and fails on the first
 * missing one with its resource name; otherwise it stores them in final fields.
 */
package com.b.w.mob.ui.home.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ItemPureChargeHomeFunctionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field is declared as a TextView, so the view under this id must be a TextView or a
   * subclass of it.
   */
  @NonNull
  public final TextView btnPureChargeHomeFunctionItem;

  @NonNull
  public final ImageView ivPureChargeHomeFunctionItem;

  @NonNull
  public final TextView tvPureChargeHomeFunctionItemDesc;

  @NonNull
  public final TextView tvPureChargeHomeFunctionItemTitle;

  private ItemPureChargeHomeFunctionBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPureChargeHomeFunctionItem, @NonNull ImageView ivPureChargeHomeFunctionItem, @NonNull TextView tvPureChargeHomeFunctionItemDesc, @NonNull TextView tvPureChargeHomeFunctionItemTitle) {
    this.rootView = rootView;
    this.btnPureChargeHomeFunctionItem = btnPureChargeHomeFunctionItem;
    this.ivPureChargeHomeFunctionItem = ivPureChargeHomeFunctionItem;
    this.tvPureChargeHomeFunctionItemDesc = tvPureChargeHomeFunctionItemDesc;
    this.tvPureChargeHomeFunctionItemTitle = tvPureChargeHomeFunctionItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPureChargeHomeFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPureChargeHomeFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. attachToParent true therefore needs a non-null
    // parent, since addView is called on it below.
    View root = inflater.inflate(R.layout.item_pure_charge_home_function, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPureChargeHomeFunctionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each lookup sets id first, so a break leaves id on the view that was missing. For example,
    // if the image is found but the description is not, id is
    // R.id.tv_pure_charge_home_function_item_desc and the title is not searched.
    missingId: {
      id = R.id.btn_pure_charge_home_function_item;
      // findChildViewById's result is cast to the declared type on assignment. A view of another
      // class under this id therefore throws ClassCastException rather than breaking out.
      TextView btnPureChargeHomeFunctionItem = ViewBindings.findChildViewById(rootView, id);
      if (btnPureChargeHomeFunctionItem == null) {
        break missingId;
      }

      id = R.id.iv_pure_charge_home_function_item;
      ImageView ivPureChargeHomeFunctionItem = ViewBindings.findChildViewById(rootView, id);
      if (ivPureChargeHomeFunctionItem == null) {
        break missingId;
      }

      id = R.id.tv_pure_charge_home_function_item_desc;
      TextView tvPureChargeHomeFunctionItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPureChargeHomeFunctionItemDesc == null) {
        break missingId;
      }

      id = R.id.tv_pure_charge_home_function_item_title;
      TextView tvPureChargeHomeFunctionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPureChargeHomeFunctionItemTitle == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, which throws if the tree came from a layout with
      // a different root type.
      return new ItemPureChargeHomeFunctionBinding((LinearLayout) rootView, btnPureChargeHomeFunctionItem, ivPureChargeHomeFunctionItem, tvPureChargeHomeFunctionItemDesc, tvPureChargeHomeFunctionItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
