/*
 * Binds a guide layout made of a LinearLayout root and one TextView. The TextView is looked up
 * once in bind and kept in a final field. inflate and bind share that single lookup path, and a
 * missing child ends in an exception rather than a partly filled binding.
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

public final class LayoutGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvGuideHint;

  /**
   * Both arguments are already resolved and non-null when bind calls this private constructor.
   */
  private LayoutGuideBinding(@NonNull LinearLayout rootView, @NonNull TextView tvGuideHint) {
    this.rootView = rootView;
    this.tvGuideHint = tvGuideHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent only for its layout params; it is attached by
    // addView when requested.
    View root = inflater.inflate(R.layout.A3g796, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGuideBinding bind(@NonNull View rootView) {
    int id;
    // There is a single lookup, so if this block is left, id is always B6x651.
    missingId: {
      id = R.id.B6x651;
      TextView tvGuideHint = ViewBindings.findChildViewById(rootView, id);
      if (tvGuideHint == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new LayoutGuideBinding((LinearLayout) rootView, tvGuideHint);
    }
    // The missing id is converted to its resource name and appended to the StringLookup text in
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
