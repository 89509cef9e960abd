/*
 * Binds the activity_set_icon layout: a ConstraintLayout root with a back image, a ShapeTextView
 * confirm control, a password text and a RecyclerView. inflate performs both the inflation and the
 * id lookups, so there is no separate bind entry point, and an instance from inflate holds four
 * non-null children.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class ActivitySetIconBinding implements ViewBinding {
    public final ImageView mustBackAny;
    public final ShapeTextView mustConfirmAny;
    public final TextView mustPasswordTv;
    public final RecyclerView mustRecyclerView;
    public final ConstraintLayout rootView;

    /**
     * Arguments go straight to the fields; no checks happen here.
     */
    public ActivitySetIconBinding(ConstraintLayout constraintLayout, ImageView imageView, ShapeTextView shapeTextView, TextView textView, RecyclerView recyclerView) {
        this.rootView = constraintLayout;
        this.mustBackAny = imageView;
        this.mustConfirmAny = shapeTextView;
        this.mustPasswordTv = textView;
        this.mustRecyclerView = recyclerView;
    }

    public static ActivitySetIconBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_set_icon, null, false);
        // id tracks the view about to be searched. It is the value the exception reports, so it
        // must stay in step with the constant passed to each lookup.
        int id = R.id.must_back_any;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_back_any);
        if (imageView != null) {
            id = R.id.must_confirm_any;
            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.must_confirm_any);
            if (shapeTextView != null) {
                id = R.id.must_password_tv;
                TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_password_tv);
                if (textView != null) {
                    id = R.id.must_recycler_view;
                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                    if (recyclerView != null) {
                        // Requires a ConstraintLayout root; any other root type fails this cast
                        // with ClassCastException.
                        return new ActivitySetIconBinding((ConstraintLayout) inflate, imageView, shapeTextView, textView, recyclerView);
                    }
                }
            }
        }
        // For example, if must_confirm_any is missing, id holds that id and the message names it;
        // the back image that was already found is discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
