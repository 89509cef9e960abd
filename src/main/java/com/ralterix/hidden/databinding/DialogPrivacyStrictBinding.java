/*
 * View binding for dialog_privacy_strict. inflate builds the layout with no parent and passes it
 * to bind, which finds six children in a fixed order and keeps five of them with the FrameLayout
 * root. bind works on any view whose children carry these ids. It stops with a
 * NullPointerException at the first one that is absent.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;

/**
 * The strict privacy dialog: welcome text, policy links, the agreement check box and the two
 * buttons. getRoot returns the frame given to the constructor.
 */
public final class DialogPrivacyStrictBinding implements ViewBinding {
    public final CheckBox agreeCheckBox;
    public final ShapeTextView mustAgreeAny;
    public final TextView mustBusinessTv;
    public final TextView mustDisagreeAny;
    public final TextView mustPrivacyTv;
    public final FrameLayout rootView;

    /**
     * Parameters arrive as frame, agree button, business text, check box, disagree text, privacy
     * text, which differs from the field order. Callers must keep this order, as bind does.
     */
    public DialogPrivacyStrictBinding(FrameLayout frameLayout, ShapeTextView shapeTextView, TextView textView, CheckBox checkBox, TextView textView2, TextView textView3) {
        this.rootView = frameLayout;
        this.agreeCheckBox = checkBox;
        this.mustAgreeAny = shapeTextView;
        this.mustBusinessTv = textView;
        this.mustDisagreeAny = textView2;
        this.mustPrivacyTv = textView3;
    }

    @Override // androidx.viewbinding.ViewBinding
    public final FrameLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogPrivacyStrictBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's XML layout parameters are not applied at inflation.
        return bind(inflater.inflate(R.layout.dialog_privacy_strict, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static DialogPrivacyStrictBinding bind(@NonNull View rootView) {
        // For example, with must_business_tv missing, the first two checks pass, id is then set to
        // must_business_tv, and the message names it.
        int id = R.id.agree_check_box;
        CheckBox agreeCheckBox = ViewBindings.findChildViewById(rootView, id);
        if (agreeCheckBox != null) {
            id = R.id.must_agree_any;
            ShapeTextView mustAgreeAny = ViewBindings.findChildViewById(rootView, id);
            if (mustAgreeAny != null) {
                id = R.id.must_business_tv;
                TextView mustBusinessTv = ViewBindings.findChildViewById(rootView, id);
                if (mustBusinessTv != null) {
                    id = R.id.must_disagree_any;
                    TextView mustDisagreeAny = ViewBindings.findChildViewById(rootView, id);
                    if (mustDisagreeAny != null) {
                        id = R.id.must_privacy_tv;
                        TextView mustPrivacyTv = ViewBindings.findChildViewById(rootView, id);
                        if (mustPrivacyTv != null) {
                            id = R.id.tv_title;
                            // tv_title must exist but is not kept.
                            if (((TextView) ViewBindings.findChildViewById(rootView, id)) != null) {
                                // rootView must be a FrameLayout, otherwise this cast throws
                                // ClassCastException.
                                return new DialogPrivacyStrictBinding((FrameLayout) rootView, mustAgreeAny, mustBusinessTv, agreeCheckBox, mustDisagreeAny, mustPrivacyTv);
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
