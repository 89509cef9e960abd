/*
 * Binds the fragment_main layout to a ConstraintLayout root and nine child views: a FrameLayout, a
 * Banner, a CircleIndicator, five LinearLayouts and a RecyclerView. inflate builds the tree under
 * an optional parent, attaches it only on request, then passes the new root to bind. bind checks
 * the nine children in a fixed order and returns a filled binding, or throws NullPointerException
 * naming the first id it could not find. getRoot returns the root that bind was given.
 */
package com.ralterix.hidden.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.CircleIndicator;

public final class FragmentMainBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout mustAdFl;

    @NonNull
    public final Banner mustBanner;

    @NonNull
    public final LinearLayout mustChangeIcon003Any;

    @NonNull
    public final LinearLayout mustChangeIconAny;

    @NonNull
    public final CircleIndicator mustCircleIndicator;

    @NonNull
    public final LinearLayout mustHelpAny;

    @NonNull
    public final LinearLayout mustPasswordSetAny;

    @NonNull
    public final LinearLayout mustPrivacySpaceAny;

    @NonNull
    public final RecyclerView mustRecyclerView;

    /**
     * Stores the views without checks; five LinearLayout parameters in a row mean a swapped pair
     * compiles, which bind avoids by passing each found view to its own slot.
     */
    public FragmentMainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout mustAdFl, @NonNull Banner mustBanner, @NonNull LinearLayout mustChangeIcon003Any, @NonNull LinearLayout mustChangeIconAny, @NonNull CircleIndicator mustCircleIndicator, @NonNull LinearLayout mustHelpAny, @NonNull LinearLayout mustPasswordSetAny, @NonNull LinearLayout mustPrivacySpaceAny, @NonNull RecyclerView mustRecyclerView) {
        this.rootView = rootView;
        this.mustAdFl = mustAdFl;
        this.mustBanner = mustBanner;
        this.mustChangeIcon003Any = mustChangeIcon003Any;
        this.mustChangeIconAny = mustChangeIconAny;
        this.mustCircleIndicator = mustCircleIndicator;
        this.mustHelpAny = mustHelpAny;
        this.mustPasswordSetAny = mustPasswordSetAny;
        this.mustPrivacySpaceAny = mustPrivacySpaceAny;
        this.mustRecyclerView = mustRecyclerView;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the inflated root rather than parent, while
        // parent, when non-null, still supplies the root's LayoutParams.
        View root = inflater.inflate(R.layout.fragment_main, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, and then parent must be non-null or this call
            // throws NullPointerException.
            parent.addView(root);
        }
        // bind runs whether or not the root was attached, so a missing child still throws after
        // addView has already placed the root in parent.
        return bind(root);
    }

    /**
     * Looks up every required child of rootView; id always names the view being looked up,
     * so the exception reports the first one missing.
     */
    @NonNull
    public static FragmentMainBinding bind(@NonNull View rootView) {
        int id = R.id.must_ad_fl;
        // Lookups run from must_ad_fl to must_recycler_view; with several ids absent, only the
        // earliest in this order is reported.
        FrameLayout mustAdFl = ViewBindings.findChildViewById(rootView, id);
        if (mustAdFl != null) {
            id = R.id.must_banner;
            Banner mustBanner = ViewBindings.findChildViewById(rootView, id);
            if (mustBanner != null) {
                id = R.id.must_change_icon_003_any;
                // must_change_icon_003_any and must_change_icon_any are separate ids with separate
                // lookups, so one present view cannot satisfy both checks.
                LinearLayout mustChangeIcon003Any = ViewBindings.findChildViewById(rootView, id);
                if (mustChangeIcon003Any != null) {
                    id = R.id.must_change_icon_any;
                    LinearLayout mustChangeIconAny = ViewBindings.findChildViewById(rootView, id);
                    if (mustChangeIconAny != null) {
                        id = R.id.must_circle_indicator;
                        CircleIndicator mustCircleIndicator = ViewBindings.findChildViewById(rootView, id);
                        if (mustCircleIndicator != null) {
                            id = R.id.must_help_any;
                            LinearLayout mustHelpAny = ViewBindings.findChildViewById(rootView, id);
                            if (mustHelpAny != null) {
                                id = R.id.must_password_set_any;
                                LinearLayout mustPasswordSetAny = ViewBindings.findChildViewById(rootView, id);
                                if (mustPasswordSetAny != null) {
                                    id = R.id.must_privacy_space_any;
                                    LinearLayout mustPrivacySpaceAny = ViewBindings.findChildViewById(rootView, id);
                                    if (mustPrivacySpaceAny != null) {
                                        id = R.id.must_recycler_view;
                                        RecyclerView mustRecyclerView = ViewBindings.findChildViewById(rootView, id);
                                        if (mustRecyclerView != null) {
                                            // Reached only after all nine lookups succeed; the
                                            // cast needs rootView to be a ConstraintLayout or it
                                            // throws ClassCastException.
                                            return new FragmentMainBinding((ConstraintLayout) rootView, mustAdFl, mustBanner, mustChangeIcon003Any, mustChangeIconAny, mustCircleIndicator, mustHelpAny, mustPasswordSetAny, mustPrivacySpaceAny, mustRecyclerView);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Example: if the first five lookups succeed but must_help_any is absent, id was last set
        // to R.id.must_help_any and the message ends with that id's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
