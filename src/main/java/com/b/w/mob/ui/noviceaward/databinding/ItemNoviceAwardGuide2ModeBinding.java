/*
 * Binds the item_novice_award_guide2_mode layout: a LinearLayout root holding three TextViews.
 * Either inflate overload builds the tree and hands its root to bind, which finds each child by id
 * and only then calls the private constructor, so an instance always holds all three views. A
 * layout missing one of them fails inside bind, before any field can be read.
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

public final class ItemNoviceAwardGuide2ModeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvNoviceAwardGuide2ModeTitle;

  @NonNull
  public final TextView tvNoviceAwardGuide2ModeHint;

  @NonNull
  public final TextView btnNoviceAwardGuide2Mode;

  /**
   * Private, so every instance comes from bind, with all three views taken from the same tree as
   * rootView.
   */
  private ItemNoviceAwardGuide2ModeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNoviceAwardGuide2ModeTitle, @NonNull TextView tvNoviceAwardGuide2ModeHint, @NonNull TextView btnNoviceAwardGuide2Mode) {
    this.rootView = rootView;
    this.tvNoviceAwardGuide2ModeTitle = tvNoviceAwardGuide2ModeTitle;
    this.tvNoviceAwardGuide2ModeHint = tvNoviceAwardGuide2ModeHint;
    this.btnNoviceAwardGuide2Mode = btnNoviceAwardGuide2Mode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoviceAwardGuide2ModeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root element's layout_ attributes are dropped during inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoviceAwardGuide2ModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root rather than the parent, so bind gets
    // the right view; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_novice_award_guide2_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoviceAwardGuide2ModeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_novice_award_guide2_mode_title;
      TextView tvNoviceAwardGuide2ModeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardGuide2ModeTitle == null) {
        break missingId;
      }

      id = R.id.tv_novice_award_guide2_mode_hint;
      TextView tvNoviceAwardGuide2ModeHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNoviceAwardGuide2ModeHint == null) {
        break missingId;
      }

      id = R.id.btn_novice_award_guide2_mode;
      TextView btnNoviceAwardGuide2Mode = ViewBindings.findChildViewById(rootView, id);
      if (btnNoviceAwardGuide2Mode == null) {
        break missingId;
      }

      // The cast requires the bound root to be a LinearLayout; any other type throws
      // ClassCastException.
      return new ItemNoviceAwardGuide2ModeBinding((LinearLayout) rootView, tvNoviceAwardGuide2ModeTitle, tvNoviceAwardGuide2ModeHint, btnNoviceAwardGuide2Mode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
