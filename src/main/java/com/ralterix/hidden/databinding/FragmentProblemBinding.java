/*
 * View binding pairing a LinearLayout root with one RecyclerView, both set by the constructor.
 * getRoot returns the LinearLayout, and nothing here inflates or finds views.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class FragmentProblemBinding implements ViewBinding {
    public final RecyclerView recyclerView;
    public final LinearLayout rootView;

    public FragmentProblemBinding(LinearLayout linearLayout, RecyclerView recyclerView) {
        this.rootView = linearLayout;
        this.recyclerView = recyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
