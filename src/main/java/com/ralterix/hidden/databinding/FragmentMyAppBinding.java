/*
 * Holds a ConstraintLayout root with an ImageView and a RecyclerView from the same layout. The
 * constructor sets each field once from views the caller has already found, and getRoot returns
 * that root unchanged, as the ViewBinding contract requires.
 */
package com.ralterix.hidden.databinding;

import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentMyAppBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView btnAddApp;

    @NonNull
    public final RecyclerView recyclerView;

    public FragmentMyAppBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAddApp, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.btnAddApp = btnAddApp;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
