/*
 * Binds the dialog_common_permission layout: a LinearLayout root with two TextViews and one
 * ImageView. inflate creates the tree and hands its root to bind, which finds all three children
 * by id before it calls the private constructor, so every field of a returned binding refers to a
 * view in that tree.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringLookup;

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

public final class DialogCommonPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gotoGrant;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final TextView permContent;

  private DialogCommonPermissionBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoGrant, @NonNull ImageView icClose, @NonNull TextView permContent) {
    this.rootView = rootView;
    this.gotoGrant = gotoGrant;
    this.icClose = icClose;
    this.permContent = permContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params are generated, so the root's layout_ attributes are
    // lost.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params and the root stays
    // detached.
    View root = inflater.inflate(R.layout.dialog_common_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPermissionBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    missingId: {
      // Children are checked in the order goto_grant, ic_close, perm_content; if ic_close and
      // perm_content were both absent, only ic_close would be named.
      id = R.id.goto_grant;
      TextView gotoGrant = ViewBindings.findChildViewById(rootView, id);
      if (gotoGrant == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.perm_content;
      TextView permContent = ViewBindings.findChildViewById(rootView, id);
      if (permContent == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new DialogCommonPermissionBinding((LinearLayout) rootView, gotoGrant, icClose, permContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
