/*
 * Binds the activity_switch layout: a ConstraintLayout root, a back image, and three TextViews
 * paired with three SwitchCompat views (first, second, third). inflate creates the tree unattached
 * and passes it to bind, which looks up the seven children in the order text, switch, text,
 * switch, and so on, and constructs the binding only when every one is found. Nothing here reads
 * or sets switch states; the owner works with them through the public fields.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivitySwitchBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView mustFirstAny;

    @NonNull
    public final SwitchCompat firstSwitch;

    @NonNull
    public final TextView mustSecondAny;

    @NonNull
    public final SwitchCompat secondSwitch;

    @NonNull
    public final TextView mustThirdAny;

    @NonNull
    public final SwitchCompat thirdSwitch;

    /**
     * Parameter order pairs each text with the switch after it; the constructor stores them
     * without checks.
     */
    public ActivitySwitchBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull TextView mustFirstAny, @NonNull SwitchCompat firstSwitch, @NonNull TextView mustSecondAny, @NonNull SwitchCompat secondSwitch, @NonNull TextView mustThirdAny, @NonNull SwitchCompat thirdSwitch) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustFirstAny = mustFirstAny;
        this.firstSwitch = firstSwitch;
        this.mustSecondAny = mustSecondAny;
        this.secondSwitch = secondSwitch;
        this.mustThirdAny = mustThirdAny;
        this.thirdSwitch = thirdSwitch;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivitySwitchBinding inflate(@NonNull LayoutInflater inflater) {
        // The tree is inflated with a null parent and is not attached; the caller installs
        // getRoot().
        return bind(inflater.inflate(R.layout.activity_switch, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivitySwitchBinding bind(@NonNull View rootView) {
        int id;
        // Every failed lookup breaks out of this block to the single throw, leaving id on the view
        // that failed.
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.must_first_any;
            TextView mustFirstAny = ViewBindings.findChildViewById(rootView, id);
            if (mustFirstAny == null) {
                break missingId;
            }
            // Example: if must_first_any exists but first_switch does not, control breaks here and
            // the message names first_switch; no later views are searched.
            id = R.id.first_switch;
            SwitchCompat firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            id = R.id.must_second_any;
            TextView mustSecondAny = ViewBindings.findChildViewById(rootView, id);
            if (mustSecondAny == null) {
                break missingId;
            }
            id = R.id.second_switch;
            SwitchCompat secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            id = R.id.must_third_any;
            TextView mustThirdAny = ViewBindings.findChildViewById(rootView, id);
            if (mustThirdAny == null) {
                break missingId;
            }
            id = R.id.third_switch;
            SwitchCompat thirdSwitch = ViewBindings.findChildViewById(rootView, id);
            if (thirdSwitch == null) {
                break missingId;
            }
            // Reached only after all seven lookups succeed; casting rootView needs a
            // ConstraintLayout root, or ClassCastException is thrown.
            return new ActivitySwitchBinding((ConstraintLayout) rootView, mustBackAny, mustFirstAny, firstSwitch, mustSecondAny, secondSwitch, mustThirdAny, thirdSwitch);
        }
        // The message includes the full resource name from getResourceName rather than the raw
        // integer id.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
