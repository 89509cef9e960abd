/*
 * Holds final references to a ConstraintLayout root, a CardView and a RecyclerView from one
 * layout. The constructor sets them once from views the caller has already found, and getRoot
 * returns that root unchanged.
 */
package com.ralterix.hidden.databinding;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialDescriptionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final CardView adContainer;

    @NonNull
    public final RecyclerView rvList;

    public FragmentTutorialDescriptionBinding(@NonNull ConstraintLayout rootView, @NonNull CardView adContainer, @NonNull RecyclerView rvList) {
        this.rootView = rootView;
        this.adContainer = adContainer;
        this.rvList = rvList;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
