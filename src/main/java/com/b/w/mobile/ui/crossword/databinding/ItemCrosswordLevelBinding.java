/*
 * Binds the crossword level item layout, a FrameLayout root holding two ImageViews and two
 * TextViews, to typed fields. Either inflate overload builds the layout and passes its root to
 * bind. bind finds each child by id in a fixed order, then either returns a binding or throws
 * NullPointerException naming the first id it could not find.
 */
package com.b.w.mobile.ui.crossword.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.crossword.R;

/**
 * A binding is made only through bind, so the root and all four child fields are non-null from
 * construction on.
 */
public final class ItemCrosswordLevelBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivCrosswordLevelBg;

  @NonNull
  public final ImageView ivCrosswordLevelReward;

  @NonNull
  public final TextView tvCrosswordLevelNum;

  @NonNull
  public final TextView tvCrosswordLevelText;

  private ItemCrosswordLevelBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivCrosswordLevelBg, @NonNull ImageView ivCrosswordLevelReward, @NonNull TextView tvCrosswordLevelNum, @NonNull TextView tvCrosswordLevelText) {
    this.rootView = rootView;
    this.ivCrosswordLevelBg = ivCrosswordLevelBg;
    this.ivCrosswordLevelReward = ivCrosswordLevelReward;
    this.tvCrosswordLevelNum = tvCrosswordLevelNum;
    this.tvCrosswordLevelText = tvCrosswordLevelText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrosswordLevelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root view gets no LayoutParams from its layout_ attributes, so the
    // container it later joins decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrosswordLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies LayoutParams for the root here; attaching is left to
    // the check below, so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.item_crossword_level, parent, false);
    // Passing true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrosswordLevelBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block with id still set to the missing view's id,
    // skipping the return.
    missingId: {
      id = R.id.iv_crossword_level_bg;
      ImageView ivCrosswordLevelBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCrosswordLevelBg == null) {
        break missingId;
      }

      id = R.id.iv_crossword_level_reward;
      ImageView ivCrosswordLevelReward = ViewBindings.findChildViewById(rootView, id);
      if (ivCrosswordLevelReward == null) {
        break missingId;
      }

      id = R.id.tv_crossword_level_num;
      TextView tvCrosswordLevelNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordLevelNum == null) {
        break missingId;
      }

      id = R.id.tv_crossword_level_text;
      TextView tvCrosswordLevelText = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordLevelText == null) {
        break missingId;
      }

      // rootView must be a FrameLayout or this cast throws ClassCastException.
      return new ItemCrosswordLevelBinding((FrameLayout) rootView, ivCrosswordLevelBg, ivCrosswordLevelReward, tvCrosswordLevelNum, tvCrosswordLevelText);
    }
    // For example, if only tv_crossword_level_num is absent, id holds that id and the name reads
    // in the form package:id/tv_crossword_level_num.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
