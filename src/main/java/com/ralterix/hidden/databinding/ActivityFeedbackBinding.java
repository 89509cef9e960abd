/*
 * Binds the activity_feedback layout: inflate reads it without a parent and bind finds six
 * required children, an ImageView, four TextViews and an EditText. The binding exists only when
 * every child was found, so its final fields are never null, and getRoot returns the
 * ConstraintLayout root.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityFeedbackBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView tvTypeFunction;

    @NonNull
    public final TextView tvTypeProblem;

    @NonNull
    public final TextView tvTypeOther;

    @NonNull
    public final EditText etContent;

    @NonNull
    public final TextView mustSubmitAny;

    public ActivityFeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull TextView tvTypeFunction, @NonNull TextView tvTypeProblem, @NonNull TextView tvTypeOther, @NonNull EditText etContent, @NonNull TextView mustSubmitAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.tvTypeFunction = tvTypeFunction;
        this.tvTypeProblem = tvTypeProblem;
        this.tvTypeOther = tvTypeOther;
        this.etContent = etContent;
        this.mustSubmitAny = mustSubmitAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the tree detached and drops the root's own
        // layout params.
        return bind(inflater.inflate(R.layout.activity_feedback, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Six lookups run in field order; a null at any of them leaves this block for the throw,
        // and the views after it are not searched.
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.tv_type_function;
            // findChildViewById looks only at rootView's descendants; its generic return is cast
            // to the declared TextView at this assignment.
            TextView tvTypeFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeFunction == null) {
                break missingId;
            }
            id = R.id.tv_type_problem;
            TextView tvTypeProblem = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeProblem == null) {
                break missingId;
            }
            id = R.id.tv_type_other;
            TextView tvTypeOther = ViewBindings.findChildViewById(rootView, id);
            if (tvTypeOther == null) {
                break missingId;
            }
            id = R.id.et_content;
            // If et_content names a view that is not an EditText, the implicit cast here throws
            // ClassCastException rather than the missing-view error.
            EditText etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }
            id = R.id.must_submit_any;
            TextView mustSubmitAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSubmitAny == null) {
                break missingId;
            }
            // All six children were found; the cast requires the layout's top element to be a
            // ConstraintLayout.
            return new ActivityFeedbackBinding((ConstraintLayout) rootView, mustBackAny, tvTypeFunction, tvTypeProblem, tvTypeOther, etContent, mustSubmitAny);
        }
        // Names the missing view by resource name, e.g. tv_type_problem when only that lookup came
        // back null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
