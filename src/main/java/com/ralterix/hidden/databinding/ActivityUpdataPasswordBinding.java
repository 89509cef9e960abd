/*
 * View binding for activity_updata_password. inflate builds the layout, checks that four child
 * views exist, and keeps the back image and title text alongside the ConstraintLayout root. A
 * missing child raises a NullPointerException naming its resource.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityUpdataPasswordBinding implements ViewBinding {
    public final ImageView mustBackAny;
    public final TextView mustTitleTv;
    public final ConstraintLayout rootView;

    public ActivityUpdataPasswordBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView textView) {
        this.rootView = constraintLayout;
        this.mustBackAny = imageView;
        this.mustTitleTv = textView;
    }

    public static ActivityUpdataPasswordBinding inflate(LayoutInflater layoutInflater) {
        // Inflated with no parent, so the root's layout parameters from XML are not applied until
        // the view is attached somewhere.
        View inflate = layoutInflater.inflate(R.layout.activity_updata_password, null, false);
        // id always holds the view being checked. If must_title_tv is missing, the chain falls
        // through with id set to it, and the message names must_title_tv.
        int id = R.id.must_back_any;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_back_any);
        if (imageView != null) {
            id = R.id.must_container_fl;
            // must_container_fl and title must exist but are not kept.
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_container_fl)) != null) {
                id = R.id.must_title_tv;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_title_tv);
                if (textView != null) {
                    id = R.id.title;
                    if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                        // The root must be a ConstraintLayout, or this cast fails.
                        return new ActivityUpdataPasswordBinding((ConstraintLayout) inflate, imageView, textView);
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
