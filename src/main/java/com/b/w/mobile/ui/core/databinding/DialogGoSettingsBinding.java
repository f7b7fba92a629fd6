/*
 * Binds the dialog_go_settings layout, a LinearLayout root with a TextView and an ImageView.
 * inflate builds the tree and passes the root to bind, which requires both children and then calls
 * the private constructor, so no binding exists with a missing view.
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

public final class DialogGoSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The permission dialog binding uses the same id names, goto_grant and ic_close; lookups are
   * scoped to this root, so they match only this layout's views.
   */
  @NonNull
  public final TextView gotoGrant;

  @NonNull
  public final ImageView icClose;

  private DialogGoSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView gotoGrant, @NonNull ImageView icClose) {
    this.rootView = rootView;
    this.gotoGrant = gotoGrant;
    this.icClose = icClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView so that bind gets the layout root; attachToParent true with no
    // parent throws there.
    View root = inflater.inflate(R.layout.dialog_go_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoSettingsBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    missingId: {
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

      // Requires a LinearLayout root for the cast.
      return new DialogGoSettingsBinding((LinearLayout) rootView, gotoGrant, icClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
