/*
 * Binds the dialog_ad_loading layout, a FrameLayout root with one ProgressBar. Both inflate
 * overloads create the tree and pass it to bind, which requires the ProgressBar and only then
 * builds the binding; the private constructor leaves bind as the only way to get an instance.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogAdLoadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar progressCommonProgressRpBottom;

  private DialogAdLoadingBinding(@NonNull FrameLayout rootView, @NonNull ProgressBar progressCommonProgressRpBottom) {
    this.rootView = rootView;
    this.progressCommonProgressRpBottom = progressCommonProgressRpBottom;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root element's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAdLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept apart from inflation so that bind always gets the inflated root rather
    // than the parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_ad_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAdLoadingBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.progress_common_progress_rp_bottom;
      ProgressBar progressCommonProgressRpBottom = ViewBindings.findChildViewById(rootView, id);
      if (progressCommonProgressRpBottom == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws.
      return new DialogAdLoadingBinding((FrameLayout) rootView, progressCommonProgressRpBottom);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
