/*
 * Binds the dialog_common_pre_reward layout, a LinearLayout root with one TextView. inflate builds
 * the tree, and bind checks that the TextView exists before it creates the binding, so a returned
 * instance always holds it.
 */
package com.b.w.mobile.ui.core.databinding;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogCommonPreRewardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCommonPreRewardDialogRewardNum;

  private DialogCommonPreRewardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCommonPreRewardDialogRewardNum) {
    this.rootView = rootView;
    this.tvCommonPreRewardDialogRewardNum = tvCommonPreRewardDialogRewardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonPreRewardBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root element's layout_ attributes are ignored at inflation.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonPreRewardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false so this call returns the inflated root, not the parent, and bind
    // receives the layout's own root.
    View root = inflater.inflate(R.layout.dialog_common_pre_reward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonPreRewardBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.tv_common_pre_reward_dialog_reward_num;
      TextView tvCommonPreRewardDialogRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommonPreRewardDialogRewardNum == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout throws ClassCastException at this cast.
      return new DialogCommonPreRewardBinding((LinearLayout) rootView, tvCommonPreRewardDialogRewardNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName gives the id in its full package:type/entry form, which is what the message
    // ends with.
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
