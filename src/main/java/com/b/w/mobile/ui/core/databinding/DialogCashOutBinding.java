/*
 * Binds the layout R.layout.A2g449, whose root is a LinearLayout rather than a ConstraintLayout,
 * to nine typed children, one of them a nested ConstraintLayout. The inflate methods delegate to
 * bind. bind looks up each child by id in declaration order and either builds the binding or
 * throws NullPointerException with the first missing id. A caller can rely on every public field
 * being non-null.
 */
package com.b.w.mobile.ui.core.databinding;

import views.CashOutProgressBar;

import strings.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

/**
 * Constructed only inside bind, and immutable after that because every field is final.
 */
public final class DialogCashOutBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind casts the root to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView coBtnSpeed;

  @NonNull
  public final TextView coCashAmount;

  @NonNull
  public final ConstraintLayout coCenterGray;

  @NonNull
  public final ImageView coClose;

  @NonNull
  public final TextView coCurrent;

  @NonNull
  public final TextView coLessAmount;

  @NonNull
  public final TextView coProText;

  @NonNull
  public final CashOutProgressBar coProgress;

  @NonNull
  public final TextView coTitle;

  /**
   * bind passes the views in the same order it looked them up, each already checked for null.
   */
  private DialogCashOutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView coBtnSpeed, @NonNull TextView coCashAmount,
      @NonNull ConstraintLayout coCenterGray, @NonNull ImageView coClose,
      @NonNull TextView coCurrent, @NonNull TextView coLessAmount, @NonNull TextView coProText,
      @NonNull CashOutProgressBar coProgress, @NonNull TextView coTitle) {
    this.rootView = rootView;
    this.coBtnSpeed = coBtnSpeed;
    this.coCashAmount = coCashAmount;
    this.coCenterGray = coCenterGray;
    this.coClose = coClose;
    this.coCurrent = coCurrent;
    this.coLessAmount = coLessAmount;
    this.coProText = coProText;
    this.coProgress = coProgress;
    this.coTitle = coTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, leaving attachment and layout params to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCashOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build the root's layout params; attaching is a separate step
    // below.
    View root = inflater.inflate(R.layout.A2g449, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCashOutBinding bind(@NonNull View rootView) {
    // The first missing child breaks out to the error below with its id.
    int id;
    // The block's final statement is a return, so control reaches the lines after it only through
    // a break. At that point id holds the failing lookup.
    missingId: {
      id = R.id.A3g743;
      // Searches descendants of rootView. A found view of another class throws ClassCastException
      // when it is assigned to this typed local.
      ImageView coBtnSpeed = ViewBindings.findChildViewById(rootView, id);
      if (coBtnSpeed == null) {
        break missingId;
      }

      id = R.id.A3g761;
      TextView coCashAmount = ViewBindings.findChildViewById(rootView, id);
      if (coCashAmount == null) {
        break missingId;
      }

      id = R.id.A3g796;
      ConstraintLayout coCenterGray = ViewBindings.findChildViewById(rootView, id);
      if (coCenterGray == null) {
        break missingId;
      }

      id = R.id.A3g817;
      ImageView coClose = ViewBindings.findChildViewById(rootView, id);
      if (coClose == null) {
        break missingId;
      }

      id = R.id.A3g829;
      TextView coCurrent = ViewBindings.findChildViewById(rootView, id);
      if (coCurrent == null) {
        break missingId;
      }

      id = R.id.A3g831;
      TextView coLessAmount = ViewBindings.findChildViewById(rootView, id);
      if (coLessAmount == null) {
        break missingId;
      }

      id = R.id.A3g856;
      TextView coProText = ViewBindings.findChildViewById(rootView, id);
      if (coProText == null) {
        break missingId;
      }

      // Example: if the first seven views resolve but R.id.A3g884 does not, id is A3g884 when the
      // break fires, and the title lookup never runs.
      id = R.id.A3g884;
      CashOutProgressBar coProgress = ViewBindings.findChildViewById(rootView, id);
      if (coProgress == null) {
        break missingId;
      }

      id = R.id.A3g922;
      TextView coTitle = ViewBindings.findChildViewById(rootView, id);
      if (coTitle == null) {
        break missingId;
      }

      // Casting to LinearLayout means a root of any other type throws ClassCastException, even
      // when all children are present.
      return new DialogCashOutBinding((LinearLayout) rootView, coBtnSpeed, coCashAmount,
          coCenterGray, coClose, coCurrent, coLessAmount, coProText, coProgress, coTitle);
    }
    // getResourceName makes the message show the resource name of the missing view instead of its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
  }
}
