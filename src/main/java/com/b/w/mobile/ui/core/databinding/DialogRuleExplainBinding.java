/*
 * Binds a dialog layout with a ConstraintLayout root, a TextView and a LinearLayout. The inflate
 * overloads inflate the layout and call bind. bind checks both ids in order and constructs the
 * binding only when both resolve, else it throws naming the missing one.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class DialogRuleExplainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnKnown;

  /**
   * Only this container is bound; any views inside it are not given fields here.
   */
  @NonNull
  public final LinearLayout dreRoot;

  private DialogRuleExplainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnKnown, @NonNull LinearLayout dreRoot) {
    this.rootView = rootView;
    this.btnKnown = btnKnown;
    this.dreRoot = dreRoot;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRuleExplainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRuleExplainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate must return the layout root, not parent, so attachToRoot is false; attaching is done
    // separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.A2g893, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRuleExplainBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    // A null result exits this block with id set to the failing view's id.
    missingId: {
      id = R.id.A2g649;
      TextView btnKnown = ViewBindings.findChildViewById(rootView, id);
      if (btnKnown == null) {
        break missingId;
      }

      id = R.id.A5g141;
      LinearLayout dreRoot = ViewBindings.findChildViewById(rootView, id);
      if (dreRoot == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new DialogRuleExplainBinding((ConstraintLayout) rootView, btnKnown, dreRoot);
    }
    // Example: if btnKnown resolves but dreRoot does not, id is R.id.A5g141 and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
