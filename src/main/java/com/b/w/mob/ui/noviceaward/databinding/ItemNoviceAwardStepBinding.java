/*
 * Binds the item_novice_award_step layout, a LinearLayout root holding one ImageView and one
 * TextView. inflate builds the tree and passes its root to bind, which looks up both children by
 * id and constructs the binding only after both are found, so a binding never holds a null view.
 */
package com.b.w.mob.ui.noviceaward.databinding;

import Decoders.StringLookup;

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

import com.b.w.mob.ui.noviceaward.R;

public final class ItemNoviceAwardStepBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNoviceAwardStepItem;

  @NonNull
  public final TextView tvNoviceAwardStepItem;

  private ItemNoviceAwardStepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNoviceAwardStepItem, @NonNull TextView tvNoviceAwardStepItem) {
    this.rootView = rootView;
    this.ivNoviceAwardStepItem = ivNoviceAwardStepItem;
    this.tvNoviceAwardStepItem = tvNoviceAwardStepItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceAwardStepBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent drops the layout_ attributes of the root element, as there is no
    // container to build layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceAwardStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here; the root joins the parent
    // through addView, and bind runs on the same root either way.
    View root = inflater.inflate(R.layout.item_novice_award_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceAwardStepBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the code after the block resolves the id that failed; with
      // the ImageView missing, the error names iv_novice_award_step_item and the TextView is never
      // searched.
      id = R.id.iv_novice_award_step_item;
      ImageView ivNoviceAwardStepItem = ViewBindings.findChildViewById(rootView, id);
      if (ivNoviceAwardStepItem == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_step_item;
      TextView tvNoviceAwardStepItem = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardStepItem == null) {
        break missingId;
      }

      return new ItemNoviceAwardStepBinding((LinearLayout) rootView, ivNoviceAwardStepItem, tvNoviceAwardStepItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
