/*
 * View binding holding a ConstraintLayout root and one CardView, both supplied through the
 * constructor. getRoot returns the root, and the class itself performs no inflation or view
 * lookup.
 */
package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentMessageCenterBinding implements ViewBinding {
    public final CardView cardView;
    public final ConstraintLayout rootView;

    public FragmentMessageCenterBinding(ConstraintLayout constraintLayout, CardView cardView) {
        this.rootView = constraintLayout;
        this.cardView = cardView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
