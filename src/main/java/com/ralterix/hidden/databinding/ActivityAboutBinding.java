/*
 * Ties the activity_about layout to typed fields: inflate parses it with no parent and passes the
 * tree to bind, which looks up five required children and builds the binding around the root. The
 * constructor sets each final field once, and getRoot returns that root as ViewBinding asks.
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

public final class ActivityAboutBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView tvVersion;

    @NonNull
    public final TextView tvPrivacyPolicy;

    @NonNull
    public final TextView tvUserAgreement;

    @NonNull
    public final TextView mustContactAny;

    public ActivityAboutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull TextView tvVersion, @NonNull TextView tvPrivacyPolicy, @NonNull TextView tvUserAgreement, @NonNull TextView mustContactAny) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.tvVersion = tvVersion;
        this.tvPrivacyPolicy = tvPrivacyPolicy;
        this.tvUserAgreement = tvUserAgreement;
        this.mustContactAny = mustContactAny;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the root comes back unattached and its own
        // layout_width and layout_height are not applied; it must be added to a window or parent
        // later to be shown.
        return bind(inflater.inflate(R.layout.activity_about, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityAboutBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this labelled block straight to the throw, so the
        // constructor never sees a missing view.
        missingId: {
            id = R.id.must_back_any;
            // findChildViewById searches the descendants of rootView, not rootView itself, and
            // yields null when nothing carries the id.
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.tv_version;
            TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
            if (tvVersion == null) {
                break missingId;
            }
            id = R.id.tv_privacy_policy;
            TextView tvPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
            if (tvPrivacyPolicy == null) {
                break missingId;
            }
            id = R.id.tv_user_agreement;
            TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
            if (tvUserAgreement == null) {
                break missingId;
            }
            id = R.id.must_contact_any;
            TextView mustContactAny = ViewBindings.findChildViewById(rootView, id);
            if (mustContactAny == null) {
                break missingId;
            }
            // The cast assumes the layout's top element is a ConstraintLayout; any other root type
            // fails here with a ClassCastException.
            return new ActivityAboutBinding((ConstraintLayout) rootView, mustBackAny, tvVersion, tvPrivacyPolicy, tvUserAgreement, mustContactAny);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
