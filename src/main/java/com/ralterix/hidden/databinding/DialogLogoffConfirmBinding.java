/*
 * Binds the dialog_logoff_confirm layout to a FrameLayout root and two ShapeTextView buttons.
 * inflate builds the tree under an optional parent and hands its root to bind, which checks four
 * children in order. tv_content and tv_title must be present for bind to succeed, yet no field
 * keeps them, so they cannot be reached through this class.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

public final class DialogLogoffConfirmBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final ShapeTextView btnCancel;

    @NonNull
    public final ShapeTextView btnConfirm;

    public DialogLogoffConfirmBinding(@NonNull FrameLayout rootView, @NonNull ShapeTextView btnCancel, @NonNull ShapeTextView btnConfirm) {
        this.rootView = rootView;
        this.btnCancel = btnCancel;
        this.btnConfirm = btnConfirm;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLogoffConfirmBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater derive the root's LayoutParams
        // from parent while still returning the root itself, which bind needs; attaching is then
        // done by hand.
        View root = inflater.inflate(R.layout.dialog_logoff_confirm, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws
        // NullPointerException.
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
    public static DialogLogoffConfirmBinding bind(@NonNull View rootView) {
        int id = R.id.btn_cancel;
        ShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
        if (btnCancel != null) {
            id = R.id.btn_confirm;
            ShapeTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
            if (btnConfirm != null) {
                id = R.id.tv_content;
                // tv_content must exist but is not kept.
                if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                    id = R.id.tv_title;
                    // tv_title must exist but is not kept.
                    if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                        // The cast requires the layout's root to be a FrameLayout; any other class
                        // throws ClassCastException.
                        return new DialogLogoffConfirmBinding((FrameLayout) rootView, btnCancel, btnConfirm);
                    }
                }
            }
        }
        // Example: if both buttons are found but tv_content is not, id still holds R.id.tv_content
        // and the message names that id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
