/*
 * Wraps one inflated withdraw-ad-progress item, a ConstraintLayout root holding two text views, a
 * DashedLineView and a plain View, and exposes those children as final fields so callers skip
 * repeated lookups. Both inflate overloads end in bind, which finds each child by id in a fixed
 * order and builds the object only when all four exist. If any child is absent, bind throws
 * instead.
 */
package com.b.w.mobile.ui.core.databinding;

import app.widgets.DashedLineView;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemWithdrawAdProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgressHint;

  @NonNull
  public final AppCompatTextView tvWithdrawAdProgressTimes;

  @NonNull
  public final DashedLineView vWithdrawAdProgressDottedLine;

  @NonNull
  public final View vWithdrawAdProgressLine;

  /**
   * The constructor is private, so bind, reached directly or through inflate, is the only way to
   * get an instance, and every field is set exactly once.
   */
  private ItemWithdrawAdProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView tvWithdrawAdProgressHint,
      @NonNull AppCompatTextView tvWithdrawAdProgressTimes,
      @NonNull DashedLineView vWithdrawAdProgressDottedLine, @NonNull View vWithdrawAdProgressLine) {
    this.rootView = rootView;
    this.tvWithdrawAdProgressHint = tvWithdrawAdProgressHint;
    this.tvWithdrawAdProgressTimes = tvWithdrawAdProgressTimes;
    this.vWithdrawAdProgressDottedLine = vWithdrawAdProgressDottedLine;
    this.vWithdrawAdProgressLine = vWithdrawAdProgressLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no layout params generated from a parent,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawAdProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes LayoutInflater return the layout's own root rather
    // than the parent, which is what bind needs. The parent is still used to generate layout
    // params. Attaching is then done by hand with addView.
    View root = inflater.inflate(R.layout.A3g741, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawAdProgressBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that
    // failed. For example, if the first two children resolve but C3f829 does not, id is C3f829
    // when the exception is built.
    missingId: {
      id = R.id.C2f516;
      AppCompatTextView tvWithdrawAdProgressHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgressHint == null) {
        break missingId;
      }

      id = R.id.C2f521;
      AppCompatTextView tvWithdrawAdProgressTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawAdProgressTimes == null) {
        break missingId;
      }

      id = R.id.C3f829;
      DashedLineView vWithdrawAdProgressDottedLine = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawAdProgressDottedLine == null) {
        break missingId;
      }

      id = R.id.C3f844;
      View vWithdrawAdProgressLine = ViewBindings.findChildViewById(rootView, id);
      if (vWithdrawAdProgressLine == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with ClassCastException.
      return new ItemWithdrawAdProgressBinding((ConstraintLayout) rootView,
          tvWithdrawAdProgressHint, tvWithdrawAdProgressTimes, vWithdrawAdProgressDottedLine,
          vWithdrawAdProgressLine);
    }
    // getResourceName turns the numeric id into its full resource name, so the error identifies
    // the child that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
