package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class FragmentTutorialDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView icBack;

    @NonNull
    public final ImageView ivContent;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTopTip;

    public FragmentTutorialDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icBack, @NonNull ImageView ivContent, @NonNull TextView tvTitle, @NonNull TextView tvTopTip) {
        this.rootView = rootView;
        this.icBack = icBack;
        this.ivContent = ivContent;
        this.tvTitle = tvTitle;
        this.tvTopTip = tvTopTip;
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
    public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentTutorialDetailBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_detail, parent, false);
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
    public static FragmentTutorialDetailBinding bind(@NonNull View rootView) {
        int id = R.id.ic_back;
        ImageView icBack = ViewBindings.findChildViewById(rootView, id);
        if (icBack != null) {
            id = R.id.iv_content;
            ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
            if (ivContent != null) {
                id = R.id.status_bar_view;
                // status_bar_view must exist but is not kept.
                if (((View) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.title_bar;
                    // title_bar must exist but is not kept.
                    if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tv_title;
                        TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
                        if (tvTitle != null) {
                            id = R.id.tv_top_tip;
                            TextView tvTopTip = ViewBindings.findChildViewById(rootView, id);
                            if (tvTopTip != null) {
                                // The layout root must be a ConstraintLayout, or this cast throws.
                                return new FragmentTutorialDetailBinding((ConstraintLayout) rootView, icBack, ivContent, tvTitle, tvTopTip);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
