/*
 * Gives typed access to the fragment_home layout, whose root is a KeepAwakeAdView holding one
 * RecyclerView. The inflate overloads build the tree and hand its root to bind, which finds that
 * child by id and keeps the root and child in final fields. bind can also take a tree inflated
 * elsewhere if its root has that class.
 */
package com.b.w.mob.ui.home.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import app.adoverlay.KeepAwakeAdView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.home.R;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final KeepAwakeAdView rootView;

  @NonNull
  public final RecyclerView rvHomeFunc;

  private FragmentHomeBinding(@NonNull KeepAwakeAdView rootView, @NonNull RecyclerView rvHomeFunc) {
    this.rootView = rootView;
    this.rvHomeFunc = rvHomeFunc;
  }

  @Override
  @NonNull
  public KeepAwakeAdView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no container layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here. Attachment is done below, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its resource name.
    int id;
    missingId: {
      id = R.id.rv_home_func;
      RecyclerView rvHomeFunc = ViewBindings.findChildViewById(rootView, id);
      if (rvHomeFunc == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a KeepAwakeAdView.
      return new FragmentHomeBinding((KeepAwakeAdView) rootView, rvHomeFunc);
    }
    // This line is reached only through the break, with id still on the missing view, whose
    // resource name is appended to a decoded prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("",
        "").concat(missingId));
  }
}
