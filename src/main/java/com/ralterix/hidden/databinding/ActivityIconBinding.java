/*
 * Binds the activity_icon layout directly in inflate, which checks its two required children
 * without a separate bind step; getRoot exposes the ConstraintLayout root as a plain View.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class ActivityIconBinding implements ViewBinding {
    public final ImageView mustBackAny;
    public final ShapeTextView mustChangeIconAny;
    public final ConstraintLayout rootView;

    public ActivityIconBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.mustBackAny = imageView;
        this.mustChangeIconAny = shapeTextView;
    }

    public static ActivityIconBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_icon, null, false);
        // id is set ahead of each lookup while the lookups pass the constants themselves, so the
        // throw names the lookup that failed.
        int id = R.id.must_back_any;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_back_any);
        if (imageView != null) {
            id = R.id.must_change_icon_any;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.must_change_icon_any);
            // Construction happens only when both lookups succeeded; the root must be a
            // ConstraintLayout for the cast.
            if (shapeTextView != null) {
                return new ActivityIconBinding((ConstraintLayout) inflate, imageView, shapeTextView);
            }
        }
        // Reached when either lookup returned null, with id still on that view's resource.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
