/*
 * Binds the withdraw-record item layout: one image view and three text views under a
 * ConstraintLayout root, held in final public fields. Callers either inflate a new view or bind
 * one that already exists. Both paths run bind, which resolves children in declaration order and
 * fails on the first one that is absent.
 */
package com.b.w.mobile.ui.core.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.core.R;

public final class ItemWithdrawRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivWithdrawRecord;

  @NonNull
  public final AppCompatTextView tvWithdrawRecordHint;

  @NonNull
  public final AppCompatTextView tvWithdrawRecordStatus;

  @NonNull
  public final AppCompatTextView tvWithdrawRecordTime;

  /**
   * Only bind calls this, after it has confirmed that every child is non-null.
   */
  private ItemWithdrawRecordBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivWithdrawRecord, @NonNull AppCompatTextView tvWithdrawRecordHint,
      @NonNull AppCompatTextView tvWithdrawRecordStatus,
      @NonNull AppCompatTextView tvWithdrawRecordTime) {
    this.rootView = rootView;
    this.ivWithdrawRecord = ivWithdrawRecord;
    this.tvWithdrawRecordHint = tvWithdrawRecordHint;
    this.tvWithdrawRecordStatus = tvWithdrawRecordStatus;
    this.tvWithdrawRecordTime = tvWithdrawRecordTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as inflating with no parent and no attachment, so the caller must place
    // getRoot into a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithdrawRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so the returned view is the item root. When attachToParent is
    // true, it is added to the parent afterwards.
    View root = inflater.inflate(R.layout.A3g743, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWithdrawRecordBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported. If both the image and the status view
    // are missing, only B0x769 is named, because the block is left at the first failure.
    missingId: {
      id = R.id.B0x769;
      AppCompatImageView ivWithdrawRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivWithdrawRecord == null) {
        break missingId;
      }

      id = R.id.C2f675;
      AppCompatTextView tvWithdrawRecordHint = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordHint == null) {
        break missingId;
      }

      id = R.id.C2f681;
      AppCompatTextView tvWithdrawRecordStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordStatus == null) {
        break missingId;
      }

      id = R.id.C2f713;
      AppCompatTextView tvWithdrawRecordTime = ViewBindings.findChildViewById(rootView, id);
      if (tvWithdrawRecordTime == null) {
        break missingId;
      }

      // The cast assumes the inflated layout's root is a ConstraintLayout.
      return new ItemWithdrawRecordBinding((ConstraintLayout) rootView, ivWithdrawRecord,
          tvWithdrawRecordHint, tvWithdrawRecordStatus, tvWithdrawRecordTime);
    }
    // The message is a StringLookup result followed by the resource name of the id that was last
    // assigned, which is the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException(StringLookup.decode("", "").concat(missingId));
  }
}
