/*
 * View binding holding a NestedScrollView root and one ImageView, both given to the constructor.
 * getRoot returns the root typed as NestedScrollView, so callers need no cast.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialNewAddAppBinding implements ViewBinding {
    public final ImageView imageView;
    public final NestedScrollView rootView;

    public FragmentTutorialNewAddAppBinding(NestedScrollView nestedScrollView, ImageView imageView) {
        this.rootView = nestedScrollView;
        this.imageView = imageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final NestedScrollView getRoot() {
        return this.rootView;
    }
}
