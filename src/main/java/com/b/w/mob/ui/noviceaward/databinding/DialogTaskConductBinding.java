/*
 * Gives typed access to the dialog_task_conduct layout, a LinearLayout root with one hint text
 * view. The inflate overloads build the tree, and bind looks up that child, throwing with its
 * resource name if it is absent.
 */
package com.b.w.mob.ui.noviceaward.databinding;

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

import com.b.w.mob.ui.noviceaward.R;

public final class DialogTaskConductBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskConductHint;

  private DialogTaskConductBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaskConductHint) {
    this.rootView = rootView;
    this.tvTaskConductHint = tvTaskConductHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskConductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskConductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params. attachToParent true requires a non-null parent, because
    // the root is added to it below.
    View root = inflater.inflate(R.layout.dialog_task_conduct, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskConductBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // With a single lookup, a break can only mean this id was missing, so it is the name
      // reported.
      id = R.id.tv_task_conduct_hint;
      TextView tvTaskConductHint = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskConductHint == null) {
        break missingId;
      }

      // The cast throws if the tree's root is not a LinearLayout.
      return new DialogTaskConductBinding((LinearLayout) rootView, tvTaskConductHint);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
