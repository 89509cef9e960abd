/*
 * Binds the activity_tutorial layout: a ConstraintLayout root, two tab indicator views each paired
 * with a tab text, and a tutorial image. inflate builds the tree unattached and hands it to bind,
 * which uses nested ifs to find the five children by id and builds the binding only at the
 * innermost level.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityTutorialBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget with this id satisfies the lookup, and only View methods
     * are available through this field.
     */
    @NonNull
    public final View firstTabIndicator;

    @NonNull
    public final TextView firstTabText;

    @NonNull
    public final View secondTabIndicator;

    @NonNull
    public final TextView secondTabText;

    @NonNull
    public final ImageView tutorialImage;

    public ActivityTutorialBinding(@NonNull ConstraintLayout rootView, @NonNull View firstTabIndicator, @NonNull TextView firstTabText, @NonNull View secondTabIndicator, @NonNull TextView secondTabText, @NonNull ImageView tutorialImage) {
        this.rootView = rootView;
        this.firstTabIndicator = firstTabIndicator;
        this.firstTabText = firstTabText;
        this.secondTabIndicator = secondTabIndicator;
        this.secondTabText = secondTabText;
        this.tutorialImage = tutorialImage;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree has no parent and is not attached; the caller is responsible for installing
        // getRoot().
        return bind(inflater.inflate(R.layout.activity_tutorial, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityTutorialBinding bind(@NonNull View rootView) {
        // id is set before each search so that a failure at any depth leaves it on the missing
        // child.
        int id = R.id.first_tab_indicator;
        View firstTabIndicator = ViewBindings.findChildViewById(rootView, id);
        if (firstTabIndicator != null) {
            id = R.id.first_tab_text;
            TextView firstTabText = ViewBindings.findChildViewById(rootView, id);
            if (firstTabText != null) {
                id = R.id.second_tab_indicator;
                View secondTabIndicator = ViewBindings.findChildViewById(rootView, id);
                if (secondTabIndicator != null) {
                    id = R.id.second_tab_text;
                    TextView secondTabText = ViewBindings.findChildViewById(rootView, id);
                    if (secondTabText != null) {
                        // Example: if the four tab views exist but tutorial_image does not, the
                        // innermost if fails, id stays R.id.tutorial_image, and the exception
                        // names it.
                        id = R.id.tutorial_image;
                        ImageView tutorialImage = ViewBindings.findChildViewById(rootView, id);
                        if (tutorialImage != null) {
                            // The cast requires the layout root to be a ConstraintLayout; any
                            // other root throws ClassCastException here.
                            return new ActivityTutorialBinding((ConstraintLayout) rootView, firstTabIndicator, firstTabText, secondTabIndicator, secondTabText, tutorialImage);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
