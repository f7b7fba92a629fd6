/*
 * Holds typed references to the views of the question screen layout so callers can reach them
 * without repeated lookups. Either inflate overload builds the layout and hands its root to bind,
 * which looks up eight child views by resource id. An instance is built only when every one of
 * those lookups finds a view. The constructor is private, so bind is the only way to get an
 * instance, and getRoot returns the ConstraintLayout the children were found in.
 */
package com.b.w.mobile.ui.qa.databinding;

import Decoders.StringLookup;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.b.w.mobile.ui.qa.R;

public final class FragmentQaBinding implements ViewBinding {
    /**
     * Root given to bind and returned by getRoot; bind casts it to ConstraintLayout, so the
     * layout's root must be that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Found under resource id qaViewId15; btnAnswer1 below is found under qaViewId180.
     */
    @NonNull
    public final AppCompatButton btnAnswer0;

    @NonNull
    public final AppCompatButton btnAnswer1;

    @NonNull
    public final AppCompatImageView ivQaTitle;

    @NonNull
    public final AppCompatTextView tvQaHint;

    @NonNull
    public final AppCompatTextView tvQuestion;

    /**
     * The three background views are typed as plain View, so any view with the matching id
     * satisfies bind.
     */
    @NonNull
    public final View vQuestionBg0;

    @NonNull
    public final View vQuestionBg1;

    @NonNull
    public final View vQuestionBg2;

    /**
     * Only bind calls this, and only after every lookup has returned a non-null view, which is
     * what keeps the NonNull fields true.
     */
    private FragmentQaBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatButton btnAnswer0,
                              @NonNull AppCompatButton btnAnswer1, @NonNull AppCompatImageView ivQaTitle,
                              @NonNull AppCompatTextView tvQaHint, @NonNull AppCompatTextView tvQuestion,
                              @NonNull View vQuestionBg0, @NonNull View vQuestionBg1, @NonNull View vQuestionBg2) {
        this.rootView = rootView;
        this.btnAnswer0 = btnAnswer0;
        this.btnAnswer1 = btnAnswer1;
        this.ivQaTitle = ivQaTitle;
        this.tvQaHint = tvQaHint;
        this.tvQuestion = tvQuestion;
        this.vQuestionBg0 = vQuestionBg0;
        this.vQuestionBg1 = vQuestionBg1;
        this.vQuestionBg2 = vQuestionBg2;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentQaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                            boolean attachToParent) {
        // Inflation always passes false for attaching and adds the root by hand when asked, so
        // bind sees the same root either way; attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.qaLayout15, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentQaBinding bind(@NonNull View rootView) {
        // Holds the id currently being searched so that, after a failed lookup, the code after the
        // labeled block knows which view was absent.
        int id;
        // Lookups run in field order, and the first one that returns null breaks out of the block,
        // skipping the rest and the constructor; for example, if qaViewId218 is absent, the two
        // buttons and the image are found, then the break leaves id set to qaViewId218.
        missingId: {
            id = R.id.qaViewId15;
            AppCompatButton btnAnswer0 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer0 == null) {
                break missingId;
            }

            id = R.id.qaViewId180;
            AppCompatButton btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
            if (btnAnswer1 == null) {
                break missingId;
            }

            id = R.id.qaViewId2;
            AppCompatImageView ivQaTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivQaTitle == null) {
                break missingId;
            }

            id = R.id.qaViewId218;
            AppCompatTextView tvQaHint = ViewBindings.findChildViewById(rootView, id);
            if (tvQaHint == null) {
                break missingId;
            }

            id = R.id.qaViewId241;
            AppCompatTextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
            if (tvQuestion == null) {
                break missingId;
            }

            id = R.id.qaViewId268;
            View vQuestionBg0 = ViewBindings.findChildViewById(rootView, id);
            if (vQuestionBg0 == null) {
                break missingId;
            }

            id = R.id.qaViewId358;
            View vQuestionBg1 = ViewBindings.findChildViewById(rootView, id);
            if (vQuestionBg1 == null) {
                break missingId;
            }

            id = R.id.qaViewId36;
            View vQuestionBg2 = ViewBindings.findChildViewById(rootView, id);
            if (vQuestionBg2 == null) {
                break missingId;
            }

            return new FragmentQaBinding((ConstraintLayout) rootView, btnAnswer0, btnAnswer1, ivQaTitle,
                    tvQaHint, tvQuestion, vQuestionBg0, vQuestionBg1, vQuestionBg2);
        }
        // Reached only when a lookup failed: the resource entry name of that id is appended to a
        // text from StringLookup.decodeOp and thrown as a NullPointerException, so a layout
        // lacking one of the views fails at bind time.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException(StringLookup.decodeOp("",
                "").concat(missingId));
    }
}
