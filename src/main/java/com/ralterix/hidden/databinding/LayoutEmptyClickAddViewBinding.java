package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

/**
 * Wraps the LinearLayout root of layout_empty_click_add_view; it has no child fields.
 */
public final class LayoutEmptyClickAddViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public LayoutEmptyClickAddViewBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

    /**
     * Inflates with no parent, so the root gets no layout params from a container until the
     * caller attaches it.
     */
    @NonNull
    public static LayoutEmptyClickAddViewBinding inflate(@NonNull LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.layout_empty_click_add_view, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static LayoutEmptyClickAddViewBinding bind(@NonNull View rootView) {
        int id = R.id.iv_empty;
        // iv_empty must exist but is not kept.
        if (((ImageView) ViewBindings.findChildViewById(rootView, id)) != null) {
            id = R.id.tv_empty;
            // tv_empty must exist but is not kept.
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                // The layout root must be a LinearLayout, or this cast throws.
                return new LayoutEmptyClickAddViewBinding((LinearLayout) rootView);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
