/*
 * Binds a dialog layout: a ConstraintLayout root, three ImageViews and a nested ConstraintLayout,
 * exposed as final fields. The inflate overloads inflate the layout and call bind, which resolves
 * the four ids in order. It constructs the binding only when all resolve, and otherwise throws
 * naming the first missing id.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogSigProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKnow;

  /**
   * A nested ConstraintLayout inside the root; only the container is bound, not its children.
   */
  @NonNull
  public final ConstraintLayout centerContent;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView sigProBg;

  private DialogSigProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnKnow,
      @NonNull ConstraintLayout centerContent, @NonNull ImageView icClose,
      @NonNull ImageView sigProBg) {
    this.rootView = rootView;
    this.btnKnow = btnKnow;
    this.centerContent = centerContent;
    this.icClose = icClose;
    this.sigProBg = sigProBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps attachToRoot false so the returned view is the layout root; the attach step below
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.A2g922, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigProgressBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A failed lookup jumps past this block with id holding the view it was looking for.
    missingId: {
      id = R.id.A2g647;
      ImageView btnKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnKnow == null) {
        break missingId;
      }

      id = R.id.A3g645;
      ConstraintLayout centerContent = ViewBindings.findChildViewById(rootView, id);
      if (centerContent == null) {
        break missingId;
      }

      id = R.id.A5g677;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.B4x435;
      ImageView sigProBg = ViewBindings.findChildViewById(rootView, id);
      if (sigProBg == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new DialogSigProgressBinding((ConstraintLayout) rootView, btnKnow, centerContent,
          icClose, sigProBg);
    }
    // Example: if btnKnow and centerContent resolve but icClose does not, id is R.id.A5g677 and
    // its resource name goes into the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
