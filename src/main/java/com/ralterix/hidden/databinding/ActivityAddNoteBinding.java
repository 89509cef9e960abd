/*
 * Binds the activity_add_note layout, whose only required child is ivImg: inflate reads the layout
 * without a parent and bind checks that single child before building the binding.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityAddNoteBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageFilterView ivImg;

    public ActivityAddNoteBinding(@NonNull ConstraintLayout rootView, @NonNull ImageFilterView ivImg) {
        this.rootView = rootView;
        this.ivImg = ivImg;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_add_note, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityAddNoteBinding bind(@NonNull View rootView) {
        int id = R.id.iv_img;
        // Searches the descendants of rootView for the id and gives null if none has it.
        ImageFilterView ivImg = ViewBindings.findChildViewById(rootView, id);
        if (ivImg != null) {
            // The root is cast to ConstraintLayout, so a layout with another top element fails
            // here.
            return new ActivityAddNoteBinding((ConstraintLayout) rootView, ivImg);
        }
        // Reached only when ivImg is absent; id still holds its resource id for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
