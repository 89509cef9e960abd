/*
 * Binds the activity_account_setting layout: inflate reads it unattached and bind resolves its
 * three required children, building the binding only once all are found. Fields are final and
 * fixed at construction, and getRoot gives back the ConstraintLayout root.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityAccountSettingBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView mustLogoffAny;

    @NonNull
    public final TextView mustLogoutAny;

    public ActivityAccountSettingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull TextView mustLogoffAny, @NonNull TextView mustLogoutAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustLogoffAny = mustLogoffAny;
        this.mustLogoutAny = mustLogoutAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAccountSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // The null parent leaves the inflated root detached, so it must be attached later to
        // appear, and its layout params are not resolved against any parent.
        return bind(inflater.inflate(R.layout.activity_account_setting, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityAccountSettingBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order; the first null jumps past the constructor to the throw,
        // leaving later children unchecked.
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.must_logoff_any;
            TextView mustLogoffAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLogoffAny == null) {
                break missingId;
            }
            id = R.id.must_logout_any;
            TextView mustLogoutAny = ViewBindings.findChildViewById(rootView, id);
            if (mustLogoutAny == null) {
                break missingId;
            }
            // Reached only when all three lookups succeeded; the cast requires a ConstraintLayout
            // as the layout's top element.
            return new ActivityAccountSettingBinding((ConstraintLayout) rootView, mustBackAny, mustLogoffAny, mustLogoutAny);
        }
        // Reports a layout that lacks one of the ids by its resource name, found through
        // rootView's Resources.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
