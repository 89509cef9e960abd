/*
 * Binds the activity_verify_pass_word layout, a ConstraintLayout root with a back image. inflate
 * inflates the layout and performs the lookups itself; a missing child raises a
 * NullPointerException naming its id.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityVerifyPassWordBinding implements ViewBinding {
    public final ImageView mustBackAny;
    public final ConstraintLayout rootView;

    public ActivityVerifyPassWordBinding(ConstraintLayout constraintLayout, ImageView imageView) {
        this.rootView = constraintLayout;
        this.mustBackAny = imageView;
    }

    public static ActivityVerifyPassWordBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_verify_pass_word, null, false);
        // If must_back_any is absent, must_container_fl is never searched, and id still names
        // must_back_any when the exception is built.
        int id = R.id.must_back_any;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_back_any);
        if (imageView != null) {
            id = R.id.must_container_fl;
            // must_container_fl must exist but is not kept.
            if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_container_fl)) != null) {
                // Needs a ConstraintLayout root; any other root type throws ClassCastException at
                // this cast.
                return new ActivityVerifyPassWordBinding((ConstraintLayout) inflate, imageView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
