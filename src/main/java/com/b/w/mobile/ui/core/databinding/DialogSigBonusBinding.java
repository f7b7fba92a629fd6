/*
 * Gives typed access to a dialog layout: a ConstraintLayout root, three ImageViews and a TextView,
 * held in final fields. Both inflate overloads inflate the layout and pass its root to bind. bind
 * resolves the four ids in order and builds the binding only if none is null; on the first miss it
 * throws with that id's resource name.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogSigBonusBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgRp;

  @NonNull
  public final ImageView bgRpLight;

  /**
   * A plain TextView field; this class sets no text on it.
   */
  @NonNull
  public final TextView bonusAmount;

  @NonNull
  public final ImageView titleRpGet;

  private DialogSigBonusBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgRp,
      @NonNull ImageView bgRpLight, @NonNull TextView bonusAmount, @NonNull ImageView titleRpGet) {
    this.rootView = rootView;
    this.bgRp = bgRp;
    this.bgRpLight = bgRpLight;
    this.bonusAmount = bonusAmount;
    this.titleRpGet = titleRpGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSigBonusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSigBonusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than parent; when
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.A2g912, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSigBonusBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null lookup breaks out of this block, leaving id on the view that was not found.
    missingId: {
      id = R.id.A2g36;
      ImageView bgRp = ViewBindings.findChildViewById(rootView, id);
      if (bgRp == null) {
        break missingId;
      }

      id = R.id.A2g367;
      ImageView bgRpLight = ViewBindings.findChildViewById(rootView, id);
      if (bgRpLight == null) {
        break missingId;
      }

      id = R.id.A2g390;
      TextView bonusAmount = ViewBindings.findChildViewById(rootView, id);
      if (bonusAmount == null) {
        break missingId;
      }

      id = R.id.B4x810;
      ImageView titleRpGet = ViewBindings.findChildViewById(rootView, id);
      if (titleRpGet == null) {
        break missingId;
      }

      // Reached only when all four views were found; the cast still fails if the root is not a
      // ConstraintLayout.
      return new DialogSigBonusBinding((ConstraintLayout) rootView, bgRp, bgRpLight, bonusAmount,
          titleRpGet);
    }
    // Example: if bgRp and bgRpLight resolve but bonusAmount does not, id is R.id.A2g390 and that
    // name is appended to the StringLookup.decode result.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
