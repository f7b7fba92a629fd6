/*
 * Binds a resident-notification layout: a LinearLayout root with a close ImageView and a withdraw
 * TextView, both kept in final fields. inflate builds the view tree and passes it to bind, and
 * bind accepts it only if both children resolve by id. The root type here is LinearLayout, and
 * every child is a plain framework widget rather than an AppCompat one.
 */
package com.b.w.mobile.ui.core.databinding;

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

import com.b.w.mobile.ui.core.R;

public final class LayoutResidentNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResidentNotificationClose;

  @NonNull
  public final TextView tvResidentNotificationWithdraw;

  /**
   * Only bind calls this, with both children already found and non-null.
   */
  private LayoutResidentNotificationBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResidentNotificationClose,
      @NonNull TextView tvResidentNotificationWithdraw) {
    this.rootView = rootView;
    this.ivResidentNotificationClose = ivResidentNotificationClose;
    this.tvResidentNotificationWithdraw = tvResidentNotificationWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the view detached and without parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives correct layout params while still returning
    // the layout root itself.
    View root = inflater.inflate(R.layout.A3g829, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidentNotificationBinding bind(@NonNull View rootView) {
    int id;
    // The close icon is resolved first. If it is missing, id is A9g588 and the withdraw text is
    // never looked up; if it is found but the text is missing, id is B8x561.
    missingId: {
      id = R.id.A9g588;
      ImageView ivResidentNotificationClose = ViewBindings.findChildViewById(rootView, id);
      if (ivResidentNotificationClose == null) {
        break missingId;
      }

      id = R.id.B8x561;
      TextView tvResidentNotificationWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (tvResidentNotificationWithdraw == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutResidentNotificationBinding((LinearLayout) rootView,
          ivResidentNotificationClose, tvResidentNotificationWithdraw);
    }
    // The id that failed is reported by its resource name, appended to the StringLookup text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
