/*
 * Binds the flop item layout, a FrameLayout root with a single ImageView, to ivFlopRp. With only
 * one child, bind checks it directly instead of using a labeled block. If the ImageView is found,
 * bind returns the binding; if not, it throws NullPointerException carrying the ImageView's
 * resource name.
 */
package com.b.w.mobile.ui.flop.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.ui.flop.R;

public final class ItemFlopRpBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivFlopRp;

  private ItemFlopRpBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivFlopRp) {
    this.rootView = rootView;
    this.ivFlopRp = ivFlopRp;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlopRpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlopRpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's LayoutParams here. The root is added to parent
    // below only when attachToParent is true, and that step then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_flop_rp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlopRpBinding bind(@NonNull View rootView) {
    int id = R.id.iv_flop_rp;
    ImageView ivFlopRp = ViewBindings.findChildViewById(rootView, id);
    if (ivFlopRp != null) {
      // The root must be a FrameLayout or the cast throws ClassCastException.
      return new ItemFlopRpBinding((FrameLayout) rootView, ivFlopRp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
