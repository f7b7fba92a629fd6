/*
 * Binds the dialog_loading layout, a LinearLayout root with one TextView. The one-argument inflate
 * defers to the three-argument form, which inflates, optionally attaches and then binds; bind
 * finds the TextView or throws, so a binding always holds it.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLoadingHint;

  private DialogLoadingBinding(@NonNull LinearLayout rootView, @NonNull TextView tvLoadingHint) {
    this.rootView = rootView;
    this.tvLoadingHint = tvLoadingHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching: the root element's layout_ attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the return value the layout root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.dialog_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // Only the descendants of rootView are searched, not rootView itself.
      id = R.id.tv_loading_hint;
      TextView tvLoadingHint = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingHint == null) {
        break missingId;
      }

      // The cast fails for any root that is not a LinearLayout.
      return new DialogLoadingBinding((LinearLayout) rootView, tvLoadingHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
