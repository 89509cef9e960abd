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

public final class FragmentToolBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView ivToolChangeIcon;

    @NonNull
    public final ImageView ivToolHideAlbum;

    @NonNull
    public final ImageView ivToolHideVideo;

    @NonNull
    public final ImageView ivToolPasswordSet;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final View viewToolChangeIcon003;

    public FragmentToolBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivToolChangeIcon, @NonNull ImageView ivToolHideAlbum, @NonNull ImageView ivToolHideVideo, @NonNull ImageView ivToolPasswordSet, @NonNull FrameLayout mustAdFl, @NonNull View viewToolChangeIcon003) {
        this.rootView = rootView;
        this.ivToolChangeIcon = ivToolChangeIcon;
        this.ivToolHideAlbum = ivToolHideAlbum;
        this.ivToolHideVideo = ivToolHideVideo;
        this.ivToolPasswordSet = ivToolPasswordSet;
        this.mustAdFl = mustAdFl;
        this.viewToolChangeIcon003 = viewToolChangeIcon003;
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
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentToolBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tool, parent, false);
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
    public static FragmentToolBinding bind(@NonNull View rootView) {
        int id = R.id.iv_tool_change_icon;
        ImageView ivToolChangeIcon = ViewBindings.findChildViewById(rootView, id);
        if (ivToolChangeIcon != null) {
            id = R.id.iv_tool_hide_album;
            ImageView ivToolHideAlbum = ViewBindings.findChildViewById(rootView, id);
            if (ivToolHideAlbum != null) {
                id = R.id.iv_tool_hide_video;
                ImageView ivToolHideVideo = ViewBindings.findChildViewById(rootView, id);
                if (ivToolHideVideo != null) {
                    id = R.id.iv_tool_password_set;
                    ImageView ivToolPasswordSet = ViewBindings.findChildViewById(rootView, id);
                    if (ivToolPasswordSet != null) {
                        id = R.id.must_ad_fl;
                        FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
                        if (mustAdFl != null) {
                            id = R.id.must_problem_any;
                            // must_problem_any must exist but is not kept.
                            if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                id = R.id.must_problem_line_any;
                                // must_problem_line_any must exist but is not kept.
                                if (((View) ViewBindings.findChildViewById(rootView, id)) != null) {
                                    id = R.id.must_problem_tv;
                                    // must_problem_tv must exist but is not kept.
                                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                        id = R.id.must_tutorial_any;
                                        // must_tutorial_any must exist but is not kept.
                                        if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                            id = R.id.must_tutorial_line_any;
                                            // must_tutorial_line_any must exist but is not kept.
                                            if (((View) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                id = R.id.must_tutorial_tv;
                                                // must_tutorial_tv must exist but is not kept.
                                                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                    id = R.id.status_bar_view;
                                                    // status_bar_view must exist but is not kept.
                                                    if (((View) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                        id = R.id.title_bar;
                                                        // title_bar must exist but is not kept.
                                                        if (((FrameLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
                                                            id = R.id.view_tool_change_icon_003;
                                                            View viewToolChangeIcon003 = ViewBindings.findChildViewById(rootView, id);
                                                            if (viewToolChangeIcon003 != null) {
                                                                // The layout root must be a ConstraintLayout, or this cast throws.
                                                                return new FragmentToolBinding((ConstraintLayout) rootView, ivToolChangeIcon, ivToolHideAlbum, ivToolHideVideo, ivToolPasswordSet, mustAdFl, viewToolChangeIcon003);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
