/*
 * Binds the dialog_sigm layout's list, two images, title text and frame to typed fields. inflate
 * builds the view tree and hands its root to bind. bind checks five child ids in order and returns
 * an instance only when all of them exist; otherwise it throws a NullPointerException naming the
 * first missing one.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogSigmBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout; bind casts the given root, so the layout root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView sigRv;

  @NonNull
  public final ImageView icClose;

  @NonNull
  public final ImageView btnReceive;

  @NonNull
  public final TextView dayTitle;

  @NonNull
  public final FrameLayout adContainer;

  private DialogSigmBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView sigRv, @NonNull ImageView icClose, @NonNull ImageView btnReceive, @NonNull TextView dayTitle, @NonNull FrameLayout adContainer) {
    this.rootView = rootView;
    this.sigRv = sigRv;
    this.icClose = icClose;
    this.btnReceive = btnReceive;
    this.dayTitle = dayTitle;
    this.adContainer = adContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false yields the layout's own root, sized by the parent's
    // LayoutParams. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_sigm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigmBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Checks run sig_rv, ic_close, btn_receive, day_title, ad_container. With ic_close and
    // day_title both missing, only ic_close is reported.
    missingId: {
      id = R.id.sig_rv;
      RecyclerView sigRv = ViewBindings.findChildViewById(rootView, id);
      if (sigRv == null) {
        break missingId;
      }

      id = R.id.ic_close;
      ImageView icClose = ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.btn_receive;
      ImageView btnReceive = ViewBindings.findChildViewById(rootView, id);
      if (btnReceive == null) {
        break missingId;
      }

      id = R.id.day_title;
      TextView dayTitle = ViewBindings.findChildViewById(rootView, id);
      if (dayTitle == null) {
        break missingId;
      }

      id = R.id.ad_container;
      FrameLayout adContainer = ViewBindings.findChildViewById(rootView, id);
      if (adContainer == null) {
        break missingId;
      }

      // Reached only when all five lookups returned views, so every field is non-null.
      return new DialogSigmBinding((ConstraintLayout) rootView, sigRv, icClose, btnReceive, dayTitle, adContainer);
    }
    // Only a break reaches here, and id still holds the id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
