/*
 * Wraps the coin animation dialog layout, whose FrameLayout root holds one Lottie animation view.
 * inflate builds the tree and passes it to bind, which looks up that single view. bind either
 * returns a binding holding it or, when the view is absent, throws a NullPointerException naming
 * its resource.
 */
package com.b.w.mob.ui.home.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.b.w.mob.ui.home.R;

public final class DialogCoinAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView lottieCoinAnim;

  private DialogCoinAnimBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView lottieCoinAnim) {
    this.rootView = rootView;
    this.lottieCoinAnim = lottieCoinAnim;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCoinAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCoinAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here too. The parent only supplies LayoutParams, and addView below
    // attaches the root when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_coin_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCoinAnimBinding bind(@NonNull View rootView) {
    // Leaves the block when the view is missing from the layout.
    int id;
    missingId: {
      id = R.id.lottie_coin_anim;
      LottieAnimationView lottieCoinAnim = ViewBindings.findChildViewById(rootView, id);
      if (lottieCoinAnim == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type throws a
      // ClassCastException.
      return new DialogCoinAnimBinding((FrameLayout) rootView, lottieCoinAnim);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("",
        "").concat(missingId));
  }
}
