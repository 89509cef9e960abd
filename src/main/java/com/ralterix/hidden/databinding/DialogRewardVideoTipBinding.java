/*
 * View binding holding a FrameLayout root and one TextView named tv, both set through the
 * constructor. getRoot returns that root, and nothing is inflated or looked up here.
 */
package com.ralterix.hidden.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

public final class DialogRewardVideoTipBinding implements ViewBinding {
    public final FrameLayout rootView;
    public final TextView tv;

    public DialogRewardVideoTipBinding(FrameLayout frameLayout, TextView textView) {
        this.rootView = frameLayout;
        this.tv = textView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
