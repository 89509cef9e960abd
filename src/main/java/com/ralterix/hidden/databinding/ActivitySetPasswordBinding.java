/*
 * View binding holding a ConstraintLayout root and one TextView, both supplied by the caller
 * through the constructor. getRoot returns that root, and nothing here inflates or looks up views.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActivitySetPasswordBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView textView;

    public ActivitySetPasswordBinding(ConstraintLayout constraintLayout, TextView textView) {
        this.rootView = constraintLayout;
        this.textView = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
