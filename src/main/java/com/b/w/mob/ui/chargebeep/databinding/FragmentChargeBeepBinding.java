/*
 * ViewBinding for the charge-beep fragment layout. inflate builds layoutFragmentChargeBeep without
 * attaching it, adds it to the parent only on request, and then calls bind. bind finds the
 * RecyclerView and TitleBarView children by id and keeps them with the root. If either child is
 * absent, bind throws a NullPointerException whose message ends with that view's resource name.
 */
package com.b.w.mob.ui.chargebeep.databinding;

import app.widgets.TitleBarView;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mob.ui.chargebeep.R;

public final class FragmentChargeBeepBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    @NonNull
    public final RecyclerView rvChargeBeep;
    @NonNull
    public final TitleBarView titleChargeBeep;

    private FragmentChargeBeepBinding(@NonNull ConstraintLayout rootView, @NonNull RecyclerView rvChargeBeep, @NonNull TitleBarView titleChargeBeep) {
        this.rootView = rootView;
        this.rvChargeBeep = rvChargeBeep;
        this.titleChargeBeep = titleChargeBeep;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentChargeBeepBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the layout_* attributes on the layout's root element get no parent
        // to build layout params from, so they are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentChargeBeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches, so bind always gets the inflated root itself; attaching
        // happens in the explicit addView step below.
        final View root = inflater.inflate(R.layout.layoutFragmentChargeBeep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentChargeBeepBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so after a break it still holds the id of the first
        // missing child, and that id is reported below.
        missingId:
        {
            id = R.id.idRvChargeBeep;
            RecyclerView rvChargeBeep = ViewBindings.findChildViewById(rootView, id);
            if (rvChargeBeep == null) {
                break missingId;
            }

            id = R.id.idTitleChargeBeep;
            TitleBarView titleChargeBeep = ViewBindings.findChildViewById(rootView, id);
            if (titleChargeBeep == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout. Any other root type
            // throws ClassCastException here.
            return new FragmentChargeBeepBinding((ConstraintLayout) rootView, rvChargeBeep, titleChargeBeep);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.lookup("", "").concat(missingId));
    }
}
