/*
 * Builds and holds typed references to the views of the fragment_my layout. inflate creates the
 * view tree, optionally adds it to a parent and hands it to bind, which finds each required child
 * by id and either returns a fully populated binding or throws. Fields are final and set only in
 * the constructor, so a binding never holds some views without the others; getRoot returns the
 * ConstraintLayout root that bind was given.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class FragmentMyBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final ImageFilterView mustHeadIv;

    @NonNull
    public final LinearLayout mustLoginAny;

    @NonNull
    public final ShapeTextView mustVipAny;

    @NonNull
    public final TextView userNameTv;

    @NonNull
    public final TextView vipTipsTv;

    public FragmentMyBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout, @NonNull ImageFilterView mustHeadIv, @NonNull LinearLayout mustLoginAny, @NonNull ShapeTextView mustVipAny, @NonNull TextView userNameTv, @NonNull TextView vipTipsTv) {
        this.rootView = rootView;
        this.contentLayout = contentLayout;
        this.mustHeadIv = mustHeadIv;
        this.mustLoginAny = mustLoginAny;
        this.mustVipAny = mustVipAny;
        this.userNameTv = userNameTv;
        this.vipTipsTv = vipTipsTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMyBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflation always passes false for attaching and the add is done by hand below, so the
        // inflated view is the layout's own root rather than parent. With attachToParent true,
        // parent must not be null or addView throws.
        View root = inflater.inflate(R.layout.fragment_my, parent, false);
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
    public static FragmentMyBinding bind(@NonNull View rootView) {
        // Lookups run in field order, and id is reassigned before each one. When a result is null,
        // control drops straight to the throw with id still naming that view.
        int id = R.id.content_layout;
        LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
        if (contentLayout != null) {
            id = R.id.must_head_iv;
            ImageFilterView mustHeadIv = ViewBindings.findChildViewById(rootView, id);
            if (mustHeadIv != null) {
                id = R.id.must_login_any;
                LinearLayout mustLoginAny = ViewBindings.findChildViewById(rootView, id);
                if (mustLoginAny != null) {
                    id = R.id.must_vip_any;
                    ShapeTextView mustVipAny = ViewBindings.findChildViewById(rootView, id);
                    if (mustVipAny != null) {
                        id = R.id.user_name_tv;
                        TextView userNameTv = ViewBindings.findChildViewById(rootView, id);
                        if (userNameTv != null) {
                            id = R.id.vip_tips_tv;
                            TextView vipTipsTv = ViewBindings.findChildViewById(rootView, id);
                            if (vipTipsTv != null) {
                                // The cast assumes the layout's root element is a
                                // ConstraintLayout; any other root type throws ClassCastException
                                // here instead of the missing-view error.
                                return new FragmentMyBinding((ConstraintLayout) rootView, contentLayout, mustHeadIv, mustLoginAny, mustVipAny, userNameTv, vipTipsTv);
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the int id into its package:type/entry form, so a missing
        // user_name_tv, for example, is reported by that name rather than by a number.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
