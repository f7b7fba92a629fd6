/*
 * Binds the dialog_wechat_loading layout, whose root is a FrameLayout, to a field for its one
 * required image. inflate passes the new root to bind. bind returns an instance only if that image
 * is found, and otherwise throws a NullPointerException naming its id.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogWechatLoadingBinding implements ViewBinding {
  /**
   * The root is a FrameLayout here, not a ConstraintLayout, and bind casts to that type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivWechatLoadingHint;

  private DialogWechatLoadingBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivWechatLoadingHint) {
    this.rootView = rootView;
    this.ivWechatLoadingHint = ivWechatLoadingHint;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWechatLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWechatLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // An unattached inflate returns the layout's own root; with attachToParent true the parent
    // must be non-null.
    View root = inflater.inflate(R.layout.dialog_wechat_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWechatLoadingBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    // With a single lookup, the only id that can be reported is iv_wechat_loading_hint.
    missingId: {
      id = R.id.iv_wechat_loading_hint;
      ImageView ivWechatLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (ivWechatLoadingHint == null) {
        break missingId;
      }

      return new DialogWechatLoadingBinding((FrameLayout) rootView, ivWechatLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
