/*
 * Shows a message page whose only behaviour is a banner ad. onCreateView checks that the layout
 * holds the ad container and four other views, but keeps only the container in the binding.
 * onFirstVisible then passes that container and the host activity to AdBannerLoader.loadBanner.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentMessageCenterBinding;
import com.ralterix.hidden.ui.BaseFragment;

import app.ads.flow.AdBannerLoader;

import kotlin.jvm.internal.Intrinsics;

public final class MessageCenterFragment extends BaseFragment {

    public FragmentMessageCenterBinding binding;

    /**
     * Reads binding, so it relies on onCreateView having run; the banner is requested from this
     * hook rather than when the view is built.
     */
    @Override
    public final void onFirstVisible() {

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");

        CardView adContainer = this.binding.cardView;
        Intrinsics.checkNotNullExpressionValue(adContainer, "adContainer");
        AdBannerLoader.loadBanner(requireActivity, adContainer);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_message_center, container, false);
        int id = R.id.ad_container;
        CardView adContainer = ViewBindings.findChildViewById(root, id);
        if (adContainer != null) {
            id = R.id.iv_icon;
            // iv_icon, status_bar_view, tv_desc and tv_title are only checked for presence and are
            // not kept, yet a missing one still throws below.
            if (ViewBindings.findChildViewById(root, id) != null) {
                id = R.id.status_bar_view;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.tv_desc;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.tv_title;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            binding = new FragmentMessageCenterBinding((ConstraintLayout) root, adContainer);
                            return root;
                        }
                    }
                }
            }
        }
        // id names the first view not found; for example, with only tv_desc missing, the message
        // carries R.id.tv_desc.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(
                id)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
    }
}
