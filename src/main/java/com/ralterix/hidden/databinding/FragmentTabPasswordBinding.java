package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class FragmentTabPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ShapeTextView mustSetAny;

    @NonNull
    public final TextView tvTitle;

    public FragmentTabPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd, @NonNull ShapeTextView mustSetAny, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.mustSetAny = mustSetAny;
        this.tvTitle = tvTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static FragmentTabPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTabPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tab_password, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static FragmentTabPasswordBinding bind(@NonNull View rootView) {
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
        if (flAd != null) {
            id = R.id.fl_top;
            // fl_top must exist but is not kept.
            if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.must_set_any;
                ShapeTextView mustSetAny = ViewBindings.findChildViewById(rootView, id);
                if (mustSetAny != null) {
                    id = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                    if (tvTitle != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        return new FragmentTabPasswordBinding((ConstraintLayout) rootView, flAd, mustSetAny, tvTitle);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
