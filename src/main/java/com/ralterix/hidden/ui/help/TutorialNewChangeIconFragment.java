/*
 * Shows a fixed scrolling tutorial page from fragment_tutorial_new_change_icon without looking up
 * or changing any of its views. onFirstVisible does nothing, and onViewCreated adds nothing beyond
 * the base class call.
 */
package com.ralterix.hidden.ui.help;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.ui.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TutorialNewChangeIconFragment extends BaseFragment {

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tutorial_new_change_icon, container, false);
        // A null result is reported as a missing root view. The cast below then fails if the
        // layout root is not a NestedScrollView.
        if (inflate == null) {
            throw new NullPointerException("rootView");
        }
        NestedScrollView root = (NestedScrollView) inflate;
        return root;
    }

    @Override
    public final void onFirstVisible() {
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }
}
