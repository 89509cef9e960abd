package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

/**
 * Binding of fragment_message_center: the ConstraintLayout root and its CardView.
 */
public final class FragmentMessageCenterBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout rootView;

    public FragmentMessageCenterBinding(ConstraintLayout constraintLayout, CardView cardView) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMessageCenterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_message_center, parent, false);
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
    public static FragmentMessageCenterBinding bind(@NonNull View rootView) {
        int id = R.id.ad_container;
        CardView cardView = ViewBindings.findChildViewById(rootView, id);
        if (cardView != null) {
            id = R.id.iv_icon;
            // iv_icon must exist but is not kept.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.status_bar_view;
                // status_bar_view must exist but is not kept.
                if (((View) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_desc;
                    // tv_desc must exist but is not kept.
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        id = R.id.tv_title;
                        // tv_title must exist but is not kept.
                        if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                            // The layout root must be a ConstraintLayout, or this cast throws.
                            return new FragmentMessageCenterBinding((ConstraintLayout) rootView, cardView);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
