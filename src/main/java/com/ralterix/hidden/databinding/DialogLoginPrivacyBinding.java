/*
 * View binding for dialog_login_privacy. inflate builds the layout, and bind checks three
 * children, keeping the agree and disagree text views alongside the FrameLayout root. bind can
 * also be used on a view inflated elsewhere. A missing child ends in a NullPointerException naming
 * its resource.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class DialogLoginPrivacyBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final TextView mustAgreeAny;

    @NonNull
    public final TextView mustDisagreeAny;

    public DialogLoginPrivacyBinding(@NonNull FrameLayout rootView, @NonNull TextView mustAgreeAny, @NonNull TextView mustDisagreeAny) {
        this.rootView = rootView;
        this.mustAgreeAny = mustAgreeAny;
        this.mustDisagreeAny = mustDisagreeAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLoginPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's XML layout parameters are not applied at inflation.
        return bind(inflater.inflate(R.layout.dialog_login_privacy, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static DialogLoginPrivacyBinding bind(@NonNull View rootView) {
        int id;
        // Each break leaves this labelled block and falls to the throw below, with id still naming
        // the missing view.
        missingId: {
            id = R.id.must_content_tv;
            // must_content_tv must exist but is not kept.
            if (((TextView) ViewBindings.findChildViewById(rootView, id)) == null) {
                break missingId;
            }
            id = R.id.must_agree_any;
            TextView mustAgreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAgreeAny == null) {
                break missingId;
            }
            id = R.id.must_disagree_any;
            TextView mustDisagreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustDisagreeAny == null) {
                break missingId;
            }
            // rootView must be a FrameLayout, or this cast throws ClassCastException.
            return new DialogLoginPrivacyBinding((FrameLayout) rootView, mustAgreeAny, mustDisagreeAny);
        }
        // For example, a missing must_agree_any leaves id at that view, and the message ends with
        // its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
