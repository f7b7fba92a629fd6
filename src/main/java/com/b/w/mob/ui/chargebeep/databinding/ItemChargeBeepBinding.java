/*
 * ViewBinding for one charge-beep list item. inflate builds layoutItemChargeBeep, adds it to the
 * parent only when asked, and hands the root to bind. bind looks up six child views by id, in a
 * fixed order: a time button text, clock, item and operation images, and name and time-length
 * texts. It stores them as final fields, or throws a NullPointerException naming the first child
 * it cannot find.
 */
package com.b.w.mob.ui.chargebeep.databinding;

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

import com.b.w.mob.ui.chargebeep.R;

public final class ItemChargeBeepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final AppCompatTextView btnChargeBeepTime;
    @NonNull
    public final AppCompatImageView ivChargeBeepClock;
    @NonNull
    public final AppCompatImageView ivChargeBeepItem;
    @NonNull
    public final AppCompatImageView ivChargeBeepOperation;
    @NonNull
    public final AppCompatTextView tvChargeBeepName;
    @NonNull
    public final AppCompatTextView tvChargeBeepTimeLength;

    /**
     * Private, so instances come only from bind, which has already checked that each argument is
     * non-null.
     */
    private ItemChargeBeepBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView btnChargeBeepTime, @NonNull AppCompatImageView ivChargeBeepClock, @NonNull AppCompatImageView ivChargeBeepItem, @NonNull AppCompatImageView ivChargeBeepOperation, @NonNull AppCompatTextView tvChargeBeepName, @NonNull AppCompatTextView tvChargeBeepTimeLength) {
        this.rootView = rootView;
        this.btnChargeBeepTime = btnChargeBeepTime;
        this.ivChargeBeepClock = ivChargeBeepClock;
        this.ivChargeBeepItem = ivChargeBeepItem;
        this.ivChargeBeepOperation = ivChargeBeepOperation;
        this.tvChargeBeepName = tvChargeBeepName;
        this.tvChargeBeepTimeLength = tvChargeBeepTimeLength;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargeBeepBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the item root's layout_* attributes are ignored. To keep them, pass
        // the parent, for example a RecyclerView, with attachToParent false.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemChargeBeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToParent false so that bind always receives the item's own root
        // view. Adding it to the parent is done separately just below.
        final View root = inflater.inflate(R.layout.layoutItemChargeBeep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemChargeBeepBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order listed, and each one sets id first. If both the clock image and
        // the name text were missing, the loop would stop at the clock image, and only its
        // resource name would be reported.
        missingId:
        {
            id = R.id.idBtnChargeBeepTime;
            AppCompatTextView btnChargeBeepTime = ViewBindings.findChildViewById(rootView, id);
            if (btnChargeBeepTime == null) {
                break missingId;
            }

            id = R.id.idIvChargeBeepClock;
            AppCompatImageView ivChargeBeepClock = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeBeepClock == null) {
                break missingId;
            }

            id = R.id.idIvChargeBeepItem;
            AppCompatImageView ivChargeBeepItem = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeBeepItem == null) {
                break missingId;
            }

            id = R.id.idIvChargeBeepOperation;
            AppCompatImageView ivChargeBeepOperation = ViewBindings.findChildViewById(rootView, id);
            if (ivChargeBeepOperation == null) {
                break missingId;
            }

            id = R.id.idTvChargeBeepName;
            AppCompatTextView tvChargeBeepName = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeBeepName == null) {
                break missingId;
            }

            id = R.id.idTvChargeBeepTimeLength;
            AppCompatTextView tvChargeBeepTimeLength = ViewBindings.findChildViewById(rootView, id);
            if (tvChargeBeepTimeLength == null) {
                break missingId;
            }

            // Every child was found. The root must be a ConstraintLayout, or this cast throws
            // ClassCastException.
            return new ItemChargeBeepBinding((ConstraintLayout) rootView, btnChargeBeepTime, ivChargeBeepClock, ivChargeBeepItem, ivChargeBeepOperation, tvChargeBeepName, tvChargeBeepTimeLength);
        }
        // getResourceName turns the failing id into its resource name, which is appended to the
        // looked-up message prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
