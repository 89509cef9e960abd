/*
 * Shows a scrolling page whose single image, iv_1, is picked once in onViewCreated from two
 * drawables. onCreateView must run first, because it checks that iv_1 exists and stores the
 * binding that onViewCreated reads. The choice is not made again while the view exists.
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
import com.ralterix.hidden.databinding.FragmentTutorialNewPwdSettingBinding;
import com.ralterix.hidden.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

/**
 * Tutorial page for password settings. The image depends on the result of
 * AccessChecker.isGranted().
 */
public final class TutorialNewPwdSettingFragment extends BaseFragment {

    /**
     * Null until onCreateView. Either branch of onViewCreated throws an uninitialized-property
     * error while it is still null.
     */
    public FragmentTutorialNewPwdSettingBinding binding;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tutorial_new_pwd_setting, container, false);
        // i names the view the exception below reports when iv_1 is absent.
        int i = R.id.iv_1;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_1);
        if (imageView != null) {
            FragmentTutorialNewPwdSettingBinding fragmentTutorialNewPwdSettingBinding = new FragmentTutorialNewPwdSettingBinding((NestedScrollView) inflate, imageView);
            this.binding = fragmentTutorialNewPwdSettingBinding;
            NestedScrollView root = fragmentTutorialNewPwdSettingBinding.getRoot();
            return root;
        }
        // Reached only when iv_1 is missing from the inflated layout.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Nothing runs on first visibility, because the image is set in onViewCreated.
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
            FragmentTutorialNewPwdSettingBinding fragmentTutorialNewPwdSettingBinding = this.binding;
            if (fragmentTutorialNewPwdSettingBinding != null) {
                fragmentTutorialNewPwdSettingBinding.imageView.setImageResource(R.drawable.ic_tutorial_new_pwd_setting_1_003);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
        }
        FragmentTutorialNewPwdSettingBinding fragmentTutorialNewPwdSettingBinding2 = this.binding;
        if (fragmentTutorialNewPwdSettingBinding2 != null) {
            fragmentTutorialNewPwdSettingBinding2.imageView.setImageResource(R.drawable.ic_tutorial_new_pwd_setting_1);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
