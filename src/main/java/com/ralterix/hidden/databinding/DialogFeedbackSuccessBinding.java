/*
 * View binding holding a ConstraintLayout root and one ShapeTextView from the library's shape
 * widgets, both set through the constructor. getRoot returns the root, and no lookup or inflation
 * happens here.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

public final class DialogFeedbackSuccessBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeTextView stvConfirm;

    public DialogFeedbackSuccessBinding(ConstraintLayout constraintLayout, ShapeTextView shapeTextView) {
        this.rootView = constraintLayout;
        this.stvConfirm = shapeTextView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
