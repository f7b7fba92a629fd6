/*
 * Binds the flop activity layout: a FrameLayout root containing a FrameLayout container and a
 * TitleBarView. Both inflate overloads inflate the layout and pass the root to bind. bind looks up
 * the two children, container first, and throws NullPointerException with the resource name of the
 * first one absent.
 */
package com.b.w.mobile.ui.flop.databinding;

import app.widgets.TitleBarView;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mobile.ui.flop.R;

public final class ActivityFlopBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final TitleBarView titleFlop;

  private ActivityFlopBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flContainer,
      @NonNull TitleBarView titleFlop) {
    this.rootView = rootView;
    this.flContainer = flContainer;
    this.titleFlop = titleFlop;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlopBinding inflate(@NonNull LayoutInflater inflater) {
    // Used when there is no parent, so the root gets no parent-derived LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_flop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlopBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that the exception after the block reports the view that was
    // not found.
    int id;
    missingId: {
      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.title_flop;
      TitleBarView titleFlop = ViewBindings.findChildViewById(rootView, id);
      if (titleFlop == null) {
        break missingId;
      }

      // Both lookups succeeded by this point; the root must itself be a FrameLayout for the cast.
      return new ActivityFlopBinding((FrameLayout) rootView, flContainer, titleFlop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This calls StringLookup.lookup rather than decode, but the message is built the same way:
    // the lookup's result, then the resource name.
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
