/*
 * Gives typed access to the dialog_task_received layout, a LinearLayout root holding one text view
 * for the reward number. inflate builds the tree, and bind finds that child or throws with its
 * resource name.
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

public final class DialogTaskReceivedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTaskReceivedHintRewardNum;

  private DialogTaskReceivedBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTaskReceivedHintRewardNum) {
    this.rootView = rootView;
    this.tvTaskReceivedHintRewardNum = tvTaskReceivedHintRewardNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container layout params for the root and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done below rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_task_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskReceivedBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      // There is only one lookup, so a break always reports this id.
      id = R.id.tv_task_received_hint_reward_num;
      TextView tvTaskReceivedHintRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskReceivedHintRewardNum == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws.
      return new DialogTaskReceivedBinding((LinearLayout) rootView, tvTaskReceivedHintRewardNum);
    }
    // The resource name is appended to a decoded prefix to form the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
