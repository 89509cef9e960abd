package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeLinearLayout;
import com.csct.ctcalculator.R;

/**
 * Wraps an existing LinearLayout as both the root and the empty layout; it does no inflation or
 * child lookup.
 */
public final class LayoutAddApplicationEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    public LayoutAddApplicationEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.emptyLayout = rootView;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return emptyLayout;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static LayoutAddApplicationEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_add_application_empty_view, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static LayoutAddApplicationEmptyViewBinding bind(@NonNull View rootView) {
        int id = R.id.ll_add_application;
        // ll_add_application must exist but is not kept.
        if (((ShapeLinearLayout) ViewBindings.findChildViewById(rootView, id)) != null) {
            // The layout root must be a LinearLayout, or this cast throws.
            return new LayoutAddApplicationEmptyViewBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
