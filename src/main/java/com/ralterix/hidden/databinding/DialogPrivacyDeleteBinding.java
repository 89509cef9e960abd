package com.ralterix.hidden.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * Implements ViewBinding with an empty body apart from getRoot, which always returns null.
 */
public final class DialogPrivacyDeleteBinding implements ViewBinding {
    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return null;
    }
}
