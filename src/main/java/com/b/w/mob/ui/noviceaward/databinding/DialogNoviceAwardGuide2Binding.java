/*
 * Gives typed access to the dialog_novice_award_guide2 layout: a FrameLayout root wrapping a
 * LinearLayout, a text view and a RecyclerView. The inflate overloads create the tree and pass its
 * root to bind. bind finds the three children in order and either stores them in final fields or
 * throws, naming the first one missing.
 */
package com.b.w.mob.ui.noviceaward.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.noviceaward.R;

public final class DialogNoviceAwardGuide2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This field is typed as LinearLayout, so the view under this id must be a LinearLayout or a
   * subclass for bind to succeed.
   */
  @NonNull
  public final LinearLayout clNoviceAwardGuideDialog2;

  @NonNull
  public final TextView tvNoviceAwardGuide2Account;

  @NonNull
  public final RecyclerView rvNoviceAwardGuide2Mode;

  private DialogNoviceAwardGuide2Binding(@NonNull FrameLayout rootView, @NonNull LinearLayout clNoviceAwardGuideDialog2, @NonNull TextView tvNoviceAwardGuide2Account, @NonNull RecyclerView rvNoviceAwardGuide2Mode) {
    this.rootView = rootView;
    this.clNoviceAwardGuideDialog2 = clNoviceAwardGuideDialog2;
    this.tvNoviceAwardGuide2Account = tvNoviceAwardGuide2Account;
    this.rvNoviceAwardGuide2Mode = rvNoviceAwardGuide2Mode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNoviceAwardGuide2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNoviceAwardGuide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params. attachToParent true needs a non-null parent because
    // addView is called on it below.
    View root = inflater.inflate(R.layout.dialog_novice_award_guide2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNoviceAwardGuide2Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // id is set before every search, so a break leaves it on the missing view. For example, if the
    // account text is absent, id is R.id.tv_novice_award_guide2_account and the RecyclerView is
    // not searched.
    missingId: {
      id = R.id.cl_novice_award_guide_dialog2;
      LinearLayout clNoviceAwardGuideDialog2 = ViewBindings.findChildViewById(rootView, id);
      if (clNoviceAwardGuideDialog2 == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_guide2_account;
      TextView tvNoviceAwardGuide2Account = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardGuide2Account == null) {
        break missingId;
      }

      id = R.id.rv_novice_award_guide2_mode;
      RecyclerView rvNoviceAwardGuide2Mode = ViewBindings.findChildViewById(rootView, id);
      if (rvNoviceAwardGuide2Mode == null) {
        break missingId;
      }

      // The FrameLayout cast throws if the tree's root is of another type.
      return new DialogNoviceAwardGuide2Binding((FrameLayout) rootView, clNoviceAwardGuideDialog2, tvNoviceAwardGuide2Account, rvNoviceAwardGuide2Mode);
    }
    // Appends the missing view's resource name to a decoded prefix to form the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
