/*
 * Shows a single image in a scrolling page. onCreateView requires iv_1 and stores the binding.
 * onViewCreated reads that binding and picks the drawable once, so a later change in the access
 * check only shows after the view is created again.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import app.dialog.AccessChecker;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentTutorialNewAddAppBinding;
import com.ralterix.hidden.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tutorial page for adding apps. The image depends on the result of
 * AccessChecker.isGranted().
 */
public final class TutorialNewAddAppFragment extends BaseFragment {

    /**
     * Null until onCreateView. Both branches of onViewCreated throw an uninitialized-property
     * error if it is still null.
     */
    public FragmentTutorialNewAddAppBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tutorial_new_add_app, container, false);
        // i names the view the exception below reports when iv_1 is absent.
        int i = R.id.iv_1;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_1);
        if (imageView != null) {
            FragmentTutorialNewAddAppBinding fragmentTutorialNewAddAppBinding = new FragmentTutorialNewAddAppBinding((NestedScrollView) inflate, imageView);
            this.binding = fragmentTutorialNewAddAppBinding;
            NestedScrollView root = fragmentTutorialNewAddAppBinding.getRoot();
            return root;
        }
        // Reached only when iv_1 is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Nothing runs on first visibility, because the image is already set in onViewCreated.
     */
    @Override
    public final void onFirstVisible() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // true selects the drawable with the _003 suffix, and false selects the one without it.
        if (AccessChecker.isGranted()) {
            FragmentTutorialNewAddAppBinding fragmentTutorialNewAddAppBinding = this.binding;
            if (fragmentTutorialNewAddAppBinding != null) {
                fragmentTutorialNewAddAppBinding.imageView.setImageResource(R.drawable.ic_tutorial_new_add_app_1_003);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        FragmentTutorialNewAddAppBinding fragmentTutorialNewAddAppBinding2 = this.binding;
        if (fragmentTutorialNewAddAppBinding2 != null) {
            fragmentTutorialNewAddAppBinding2.imageView.setImageResource(R.drawable.ic_tutorial_new_add_app_1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
