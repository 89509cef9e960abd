package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

/**
 * Holds the scroll view as root together with one image (iv_1 of
 * fragment_tutorial_new_pwd_setting).
 */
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
        // Returns the scroll view that was passed to the constructor as the root.
        return scrollView;
    }

    @NonNull
    public static FragmentTutorialNewPwdSettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_tutorial_new_pwd_setting, parent, false);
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
    public static FragmentTutorialNewPwdSettingBinding bind(@NonNull View rootView) {
        int id = R.id.iv_1;
        ImageView imageView = ViewBindings.findChildViewById(rootView, id);
        if (imageView != null) {
            // The layout root must be a NestedScrollView, or this cast throws.
            return new FragmentTutorialNewPwdSettingBinding((NestedScrollView) rootView, imageView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
