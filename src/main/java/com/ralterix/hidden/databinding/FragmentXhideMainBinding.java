/*
 * Builds and holds typed references to the views of the fragment_xhide_main layout. inflate
 * creates the tree, adds it to parent only when asked, and calls bind. bind finds seven required
 * children by id in a fixed order and returns a complete binding or throws, naming the first one
 * absent. Fields are final and set once in the constructor, and getRoot returns the
 * ConstraintLayout root that bind received.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class FragmentXhideMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout flAd;

    @NonNull
    public final ImageView ivPassword;

    @NonNull
    public final ImageView mustHelpAny;

    @NonNull
    public final LinearLayout mustPasswordAny;

    @NonNull
    public final LinearLayout mustSdcardAny;

    @NonNull
    public final ShapeTextView mustVipAny;

    @NonNull
    public final TextView tvPasswordState;

    public FragmentXhideMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAd, @NonNull ImageView ivPassword, @NonNull ImageView mustHelpAny, @NonNull LinearLayout mustPasswordAny, @NonNull LinearLayout mustSdcardAny, @NonNull ShapeTextView mustVipAny, @NonNull TextView tvPasswordState) {
        this.rootView = rootView;
        this.flAd = flAd;
        this.ivPassword = ivPassword;
        this.mustHelpAny = mustHelpAny;
        this.mustPasswordAny = mustPasswordAny;
        this.mustSdcardAny = mustSdcardAny;
        this.mustVipAny = mustVipAny;
        this.tvPasswordState = tvPasswordState;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentXhideMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than parent, which is
        // what bind must receive. Attachment is then done by hand, and with attachToParent true a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_xhide_main, parent, false);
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
    public static FragmentXhideMainBinding bind(@NonNull View rootView) {
        // fl_ad is looked up first and tv_password_state last. id is reassigned before each lookup
        // so that, on a null, it still names the view that failed.
        int id = R.id.fl_ad;
        FrameLayout flAd = ViewBindings.findChildViewById(rootView, id);
        if (flAd != null) {
            id = R.id.iv_password;
            ImageView ivPassword = ViewBindings.findChildViewById(rootView, id);
            if (ivPassword != null) {
                id = R.id.must_help_any;
                ImageView mustHelpAny = ViewBindings.findChildViewById(rootView, id);
                if (mustHelpAny != null) {
                    id = R.id.must_password_any;
                    LinearLayout mustPasswordAny = ViewBindings.findChildViewById(rootView, id);
                    if (mustPasswordAny != null) {
                        id = R.id.must_sdcard_any;
                        LinearLayout mustSdcardAny = ViewBindings.findChildViewById(rootView, id);
                        if (mustSdcardAny != null) {
                            id = R.id.must_vip_any;
                            ShapeTextView mustVipAny = ViewBindings.findChildViewById(rootView, id);
                            if (mustVipAny != null) {
                                id = R.id.tv_password_state;
                                TextView tvPasswordState = ViewBindings.findChildViewById(rootView, id);
                                if (tvPasswordState != null) {
                                    // The cast assumes the layout's root is a ConstraintLayout; a
                                    // different root type throws ClassCastException here, not the
                                    // missing-view error.
                                    return new FragmentXhideMainBinding((ConstraintLayout) rootView, flAd, ivPassword, mustHelpAny, mustPasswordAny, mustSdcardAny, mustVipAny, tvPasswordState);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup. If must_sdcard_any is absent, for example, id still
        // holds that id, and getResourceName supplies its package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
