/*
 * Wraps a linear layout supplied by the caller as the binding root; it looks up no children and
 * offers no inflate, so getRoot simply returns that same layout.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class LayoutAddApplicationEmptyViewBinding implements ViewBinding {
    @NonNull
    public final LinearLayout emptyLayout;

    public LayoutAddApplicationEmptyViewBinding(@NonNull LinearLayout rootView) {
        this.emptyLayout = rootView;
    }

    @NonNull
    @Override
    public View getRoot() {
        return emptyLayout;
    }

}
