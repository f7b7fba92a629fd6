/*
 * Binds the crossword option item layout, a FrameLayout root with one TextView, to the
 * tvCrosswordOption field. inflate builds the layout and hands the root to bind. bind returns the
 * binding if that TextView is found; otherwise it throws NullPointerException ending with the
 * TextView's resource name.
 */
package com.b.w.mobile.ui.crossword.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.crossword.R;

public final class ItemCrosswordOptionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvCrosswordOption;

  private ItemCrosswordOptionBinding(@NonNull FrameLayout rootView, @NonNull TextView tvCrosswordOption) {
    this.rootView = rootView;
    this.tvCrosswordOption = tvCrosswordOption;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCrosswordOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no LayoutParams from its layout_ attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCrosswordOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_crossword_option, parent, false);
    // Adding happens only here, after inflating with attach set to false, and needs a non-null
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCrosswordOptionBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_crossword_option;
      TextView tvCrosswordOption = ViewBindings.findChildViewById(rootView, id);
      if (tvCrosswordOption == null) {
        break missingId;
      }

      // The cast means bind accepts only a FrameLayout root.
      return new ItemCrosswordOptionBinding((FrameLayout) rootView, tvCrosswordOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the lookup's result followed by the missing view's full resource name.
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
