/*
 * View binding for dialog_logout. inflate builds the layout, checks four children, and keeps the
 * two ShapeTextView buttons with the FrameLayout root. Any missing child raises a
 * NullPointerException naming it.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class DialogLogoutBinding implements ViewBinding {
    public final ShapeTextView mustAgreeAny;
    public final ShapeTextView mustDisagreeAny;
    public final FrameLayout rootView;

    public DialogLogoutBinding(FrameLayout frameLayout, ShapeTextView shapeTextView, ShapeTextView shapeTextView2) {
        this.rootView = frameLayout;
        this.mustAgreeAny = shapeTextView;
        this.mustDisagreeAny = shapeTextView2;
    }

    public static DialogLogoutBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's XML layout parameters are not applied.
        View inflate = layoutInflater.inflate(R.layout.dialog_logout, null, false);
        // id tracks the view being checked, and on failure the throw below names it. For example,
        // if only must_content_tv is missing, the message names must_content_tv.
        int id = R.id.iv_dialog_close;
        // iv_dialog_close and must_content_tv must exist but are not kept as fields.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_dialog_close)) != null) {
            id = R.id.must_agree_any;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.must_agree_any);
            if (shapeTextView != null) {
                id = R.id.must_content_tv;
                if (((TextView) ViewBindings.findChildViewById(inflate, R.id.must_content_tv)) != null) {
                    id = R.id.must_disagree_any;
                    ShapeTextView shapeTextView2 = ViewBindings.findChildViewById(inflate, R.id.must_disagree_any);
                    if (shapeTextView2 != null) {
                        // The root must be a FrameLayout, or this cast fails. The agree button is
                        // passed first and the disagree button second.
                        return new DialogLogoutBinding((FrameLayout) inflate, shapeTextView, shapeTextView2);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
