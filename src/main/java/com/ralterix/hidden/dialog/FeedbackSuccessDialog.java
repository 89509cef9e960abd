/*
 * Shows a feedback-success dialog built on BaseDialogFragment with a binding typed to its layout.
 * createBinding inflates the layout, checks that four required children exist and keeps only the
 * confirm button. initClickListeners then reads that binding, makes the dialog non-cancellable and
 * routes clicks on the button to an ActionLambda. onConfirm is a public callback that defaults to
 * doing nothing.
 */
package com.ralterix.hidden.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.DialogFeedbackSuccessBinding;


import app.lambda2.ActionLambda;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class FeedbackSuccessDialog extends BaseDialogFragment<DialogFeedbackSuccessBinding> {
    /**
     * Public so callers can replace it; the default returns Unit.INSTANCE and has no other effect.
     */
    public Function0<Unit> onConfirm = () -> Unit.INSTANCE;


    @Override 
    public final void initClickListeners() {
        // With cancel turned off, a back press or a touch outside does not close the dialog.
        setCancelable(false);
        ViewBinding binding = getBinding();
        // Throws a NullPointerException if getBinding is still null, so the binding must be
        // created before this runs.
        Intrinsics.checkNotNull(binding);
        ShapeTextView shapeTextView = ((DialogFeedbackSuccessBinding) binding).stvConfirm;
        Intrinsics.checkNotNullExpressionValue(shapeTextView, "btnConfirm");
        // Each click builds a new ActionLambda for this dialog with selector 6 and passes it the
        // clicked view.
        shapeTextView.setOnClickListener(v -> new ActionLambda(this, 6).invoke(v));
    }



    @Override 
    public final void initViews() {
    }

    @Override
    public final DialogFeedbackSuccessBinding createBinding(LayoutInflater inflater) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.dialog_feedback_success, null, false);
        int id = R.id.btn_confirm;
        ShapeTextView btnConfirm = ViewBindings.findChildViewById(root, R.id.btn_confirm);
        if (btnConfirm != null) {
            id = R.id.iv_top;
            // iv_top, tv_content and tv_title are checked only for presence; none of them is kept
            // in the binding.
            if ((ImageView) ViewBindings.findChildViewById(root, R.id.iv_top) != null) {
                id = R.id.tv_content;
                if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_content) != null) {
                    id = R.id.tv_title;
                    if ((TextView) ViewBindings.findChildViewById(root, R.id.tv_title) != null) {
                        return new DialogFeedbackSuccessBinding((ConstraintLayout) root, btnConfirm);
                    }
                }
            }
        }
        // id is advanced before each lookup, so it names the first child that was not found.
        String missingId = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
