/*
 * Builds and holds typed references to the views of the fragment_password layout: four plain views
 * and four FrameLayouts numbered 1 to 4, an EditText and a TextView. inflate creates the tree,
 * optionally adds it to a parent, then calls bind. bind finds all ten children by id in a fixed
 * order and either returns a complete binding or throws, naming the first one absent. All fields
 * are final and set once, and getRoot returns the ConstraintLayout root that bind received.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class FragmentPasswordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed only as View, so code that needs methods of a subclass has to cast; the same holds for
     * the other three numbered point fields.
     */
    @NonNull
    public final View mustInputPoint1Any;

    @NonNull
    public final View mustInputPoint2Any;

    @NonNull
    public final View mustInputPoint3Any;

    @NonNull
    public final View mustInputPoint4Any;

    @NonNull
    public final FrameLayout mustInputStroke1Any;

    @NonNull
    public final FrameLayout mustInputStroke2Any;

    @NonNull
    public final FrameLayout mustInputStroke3Any;

    @NonNull
    public final FrameLayout mustInputStroke4Any;

    @NonNull
    public final EditText passwordInput;

    @NonNull
    public final TextView passwordTip;

    /**
     * Arguments are positional, and the numbered point views and stroke views each share a type,
     * so swapping two of them compiles without error. bind passes them in 1 to 4 order.
     */
    public FragmentPasswordBinding(@NonNull ConstraintLayout rootView, @NonNull View mustInputPoint1Any, @NonNull View mustInputPoint2Any, @NonNull View mustInputPoint3Any, @NonNull View mustInputPoint4Any, @NonNull FrameLayout mustInputStroke1Any, @NonNull FrameLayout mustInputStroke2Any, @NonNull FrameLayout mustInputStroke3Any, @NonNull FrameLayout mustInputStroke4Any, @NonNull EditText passwordInput, @NonNull TextView passwordTip) {
        this.rootView = rootView;
        this.mustInputPoint1Any = mustInputPoint1Any;
        this.mustInputPoint2Any = mustInputPoint2Any;
        this.mustInputPoint3Any = mustInputPoint3Any;
        this.mustInputPoint4Any = mustInputPoint4Any;
        this.mustInputStroke1Any = mustInputStroke1Any;
        this.mustInputStroke2Any = mustInputStroke2Any;
        this.mustInputStroke3Any = mustInputStroke3Any;
        this.mustInputStroke4Any = mustInputStroke4Any;
        this.passwordInput = passwordInput;
        this.passwordTip = passwordTip;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentPasswordBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps inflate from returning parent instead of the layout's root, which
        // bind needs. The optional add is done by hand below, and a true attachToParent with a
        // null parent makes addView throw.
        View root = inflater.inflate(R.layout.fragment_password, parent, false);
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
    public static FragmentPasswordBinding bind(@NonNull View rootView) {
        // Points 1 to 4 are found first, then strokes 1 to 4, then the input and the tip. id is
        // set before every lookup, so it always holds the one that just failed.
        int id = R.id.must_input_point1_any;
        View mustInputPoint1Any = ViewBindings.findChildViewById(rootView, id);
        if (mustInputPoint1Any != null) {
            id = R.id.must_input_point2_any;
            View mustInputPoint2Any = ViewBindings.findChildViewById(rootView, id);
            if (mustInputPoint2Any != null) {
                id = R.id.must_input_point3_any;
                View mustInputPoint3Any = ViewBindings.findChildViewById(rootView, id);
                if (mustInputPoint3Any != null) {
                    id = R.id.must_input_point4_any;
                    View mustInputPoint4Any = ViewBindings.findChildViewById(rootView, id);
                    if (mustInputPoint4Any != null) {
                        id = R.id.must_input_stroke1_any;
                        FrameLayout mustInputStroke1Any = ViewBindings.findChildViewById(rootView, id);
                        if (mustInputStroke1Any != null) {
                            id = R.id.must_input_stroke2_any;
                            FrameLayout mustInputStroke2Any = ViewBindings.findChildViewById(rootView, id);
                            if (mustInputStroke2Any != null) {
                                id = R.id.must_input_stroke3_any;
                                FrameLayout mustInputStroke3Any = ViewBindings.findChildViewById(rootView, id);
                                if (mustInputStroke3Any != null) {
                                    id = R.id.must_input_stroke4_any;
                                    FrameLayout mustInputStroke4Any = ViewBindings.findChildViewById(rootView, id);
                                    if (mustInputStroke4Any != null) {
                                        id = R.id.password_input;
                                        EditText passwordInput = ViewBindings.findChildViewById(rootView, id);
                                        if (passwordInput != null) {
                                            id = R.id.password_tip;
                                            TextView passwordTip = ViewBindings.findChildViewById(rootView, id);
                                            if (passwordTip != null) {
                                                // The cast assumes the layout root is a
                                                // ConstraintLayout; another root type throws
                                                // ClassCastException rather than the missing-view
                                                // error.
                                                return new FragmentPasswordBinding((ConstraintLayout) rootView, mustInputPoint1Any, mustInputPoint2Any, mustInputPoint3Any, mustInputPoint4Any, mustInputStroke1Any, mustInputStroke2Any, mustInputStroke3Any, mustInputStroke4Any, passwordInput, passwordTip);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached after a null lookup. For example, if the third stroke is absent, id still
        // holds must_input_stroke3_any, and getResourceName puts its package:type/entry name in
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
