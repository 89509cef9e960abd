package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.allen.library.shape.ShapeTextView;

/**
 * Exposes only the root frame and the agreement check box. getRoot returns the frame given to the
 * constructor.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
    public final CheckBox agreeCheckBox;
    public final FrameLayout rootView;

    public DialogPrivacyStrictBinding(FrameLayout frameLayout, ShapeTextView shapeTextView, TextView textView, CheckBox checkBox, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.agreeCheckBox = checkBox;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
