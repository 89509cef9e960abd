/*
 * Binds the activity_password layout, a ConstraintLayout root with a back image and four text
 * actions. Here inflate both inflates the layout and performs the id lookups, so there is no entry
 * point for wrapping a view tree created elsewhere. The fields carry no nullability annotations,
 * but any instance built by inflate holds five non-null children.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityPasswordBinding implements ViewBinding {
    public final ImageView mustBackAny;
    public final TextView mustChangeIconAny;
    public final TextView mustRemovePasswordAny;
    public final TextView mustSetPasswordAny;
    public final TextView mustUpdatePasswordAny;
    public final ConstraintLayout rootView;

    /**
     * Parameters are stored in declaration order; the constructor itself checks nothing.
     */
    public ActivityPasswordBinding(ConstraintLayout constraintLayout, ImageView imageView, TextView changeIcon, TextView removePassword, TextView setPassword, TextView updatePassword) {
        this.rootView = constraintLayout;
        this.mustBackAny = imageView;
        this.mustChangeIconAny = changeIcon;
        this.mustRemovePasswordAny = removePassword;
        this.mustSetPasswordAny = setPassword;
        this.mustUpdatePasswordAny = updatePassword;
    }

    public static ActivityPasswordBinding inflate(LayoutInflater layoutInflater) {
        View inflate = layoutInflater.inflate(R.layout.activity_password, null, false);
        // id is reassigned before each lookup so that, when a view is absent, the exception names
        // the first id that failed. Each lookup passes the constant directly, so id and that
        // constant must be changed together.
        int id = R.id.must_back_any;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.must_back_any);
        if (imageView != null) {
            id = R.id.must_change_icon_any;
            TextView changeIcon = ViewBindings.findChildViewById(inflate, R.id.must_change_icon_any);
            if (changeIcon != null) {
                id = R.id.must_remove_password_any;
                TextView removePassword = ViewBindings.findChildViewById(inflate, R.id.must_remove_password_any);
                if (removePassword != null) {
                    id = R.id.must_set_password_any;
                    TextView setPassword = ViewBindings.findChildViewById(inflate, R.id.must_set_password_any);
                    if (setPassword != null) {
                        id = R.id.must_update_password_any;
                        TextView updatePassword = ViewBindings.findChildViewById(inflate, R.id.must_update_password_any);
                        if (updatePassword != null) {
                            return new ActivityPasswordBinding((ConstraintLayout) inflate, imageView, changeIcon, removePassword, setPassword, updatePassword);
                        }
                    }
                }
            }
        }
        // For example, a layout without must_set_password_any reaches this line after three
        // successful lookups, with id equal to that id.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    @Override // androidx.viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootView;
    }
}
