/*
 * Gives typed access to the activity_home layout. The inflate overloads build the view tree and
 * pass its root to bind, which finds the one RecyclerView child by id and stores the root and that
 * child in final fields. bind also accepts a tree inflated elsewhere, as long as its root is a
 * FrameLayout and it holds that child.
 */
package com.b.w.mob.ui.home.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvHomeFunction;

  private ActivityHomeBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvHomeFunction) {
    this.rootView = rootView;
    this.rvHomeFunction = rvHomeFunction;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container layout params to apply to the root, and the
    // root is not attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_home_function;
      RecyclerView rvHomeFunction = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFunction == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root of the given tree is not a FrameLayout.
      return new ActivityHomeBinding((FrameLayout) rootView, rvHomeFunction);
    }
    // This line is reached only through the break, where id still holds the failed lookup, so the
    // message ends with that view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
