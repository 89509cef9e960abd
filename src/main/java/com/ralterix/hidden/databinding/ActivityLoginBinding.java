/*
 * Holds typed references to the ConstraintLayout root of the activity_login layout and to five of
 * its descendants: a back image, two text actions, a check box and a privacy text. inflate builds
 * the view tree and passes it to bind, which finds each child by id and calls the constructor only
 * when all five exist. The tree is returned unattached, so the caller installs getRoot() itself.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;

public final class ActivityLoginBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ImageView mustBackAny;

    @NonNull
    public final TextView mustWxLoginAny;

    @NonNull
    public final TextView mustTouristLoginAny;

    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final TextView mustPrivacyTv;

    /**
     * Stores the references as given and checks nothing; bind is what verifies that the views
     * exist.
     */
    public ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mustBackAny, @NonNull TextView mustWxLoginAny, @NonNull TextView mustTouristLoginAny, @NonNull CheckBox checkBox, @NonNull TextView mustPrivacyTv) {
        this.rootView = rootView;
        this.mustBackAny = mustBackAny;
        this.mustWxLoginAny = mustWxLoginAny;
        this.mustTouristLoginAny = mustTouristLoginAny;
        this.checkBox = checkBox;
        this.mustPrivacyTv = mustPrivacyTv;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the layout root comes back detached, and
        // layout_ attributes on that root element are not applied here.
        return bind(inflater.inflate(R.layout.activity_login, null, false));
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static ActivityLoginBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this labelled block straight to the throw and skips the
        // lookups after it.
        missingId: {
            id = R.id.must_back_any;
            ImageView mustBackAny = ViewBindings.findChildViewById(rootView, id);
            if (mustBackAny == null) {
                break missingId;
            }
            id = R.id.must_wx_login_any;
            TextView mustWxLoginAny = ViewBindings.findChildViewById(rootView, id);
            if (mustWxLoginAny == null) {
                break missingId;
            }
            id = R.id.must_tourist_login_any;
            TextView mustTouristLoginAny = ViewBindings.findChildViewById(rootView, id);
            if (mustTouristLoginAny == null) {
                break missingId;
            }
            id = R.id.check_box;
            CheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }
            id = R.id.must_privacy_tv;
            TextView mustPrivacyTv = ViewBindings.findChildViewById(rootView, id);
            if (mustPrivacyTv == null) {
                break missingId;
            }
            // The cast requires a ConstraintLayout root; any other root type throws
            // ClassCastException instead of the missing-view exception.
            return new ActivityLoginBinding((ConstraintLayout) rootView, mustBackAny, mustWxLoginAny, mustTouristLoginAny, checkBox, mustPrivacyTv);
        }
        // Example: if must_back_any and must_wx_login_any are found but must_tourist_login_any is
        // not, id holds that id and the message ends with its resource name; the two views already
        // found are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
