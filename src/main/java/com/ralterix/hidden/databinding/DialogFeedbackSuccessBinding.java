package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

/**
 * Binding of dialog_feedback_success: the ConstraintLayout root and the confirm
 * ShapeTextView.
 */
public final class DialogFeedbackSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView stvConfirm;

    public DialogFeedbackSuccessBinding(ConstraintLayout constraintLayout, ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.stvConfirm = shapeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogFeedbackSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_feedback_success, parent, false);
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
    public static DialogFeedbackSuccessBinding bind(@NonNull View rootView) {
        int id = R.id.btn_confirm;
        ShapeTextView stvConfirm = ViewBindings.findChildViewById(rootView, id);
        if (stvConfirm != null) {
            id = R.id.iv_top;
            // iv_top must exist but is not kept.
            if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
                id = R.id.tv_content;
                // tv_content must exist but is not kept.
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_title;
                    // tv_title must exist but is not kept.
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // The layout root must be a ConstraintLayout, or this cast throws.
                        return new DialogFeedbackSuccessBinding((ConstraintLayout) rootView, stvConfirm);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
