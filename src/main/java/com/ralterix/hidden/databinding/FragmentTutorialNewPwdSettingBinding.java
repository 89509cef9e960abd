/*
 * Holds a nested scroll view as the binding root together with one image view, both passed in by
 * the caller; with no inflate or bind method here, the caller must find these views itself.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

public final class FragmentTutorialNewPwdSettingBinding implements ViewBinding {
    @NonNull
    public final NestedScrollView scrollView;

    public final ImageView imageView;

    public FragmentTutorialNewPwdSettingBinding(@NonNull NestedScrollView rootView, ImageView imageView) {
        this.scrollView = rootView;
        this.imageView = imageView;
    }


    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return scrollView;
    }

}
