/*
 * Builds the tools screen. onCreateView checks that every expected child exists and keeps the root
 * plus six views in a FragmentToolBinding. onViewCreated registers on EventBus, swaps the
 * change-icon views when AccessChecker grants access, and wires four image buttons to
 * ToolFragmentClickListener. onFirstVisible loads a banner into must_ad_fl, and each
 * VipChangeEvent then clears and hides the banner for VIP, or shows and reloads it otherwise. The
 * binding is set in onCreateView and must exist before any other method runs.
 */
package com.ralterix.hidden.ui.main;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.backup.ToolFragmentClickListener;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentToolBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.views.StatusBarView;

import app.dialog.AccessChecker;

import app.util.ViewUtils;

import app.ads.flow.AdBannerLoader;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

import app.event.VipChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class ToolFragment extends BaseFragment {
    /**
     * Replaced on every onCreateView. Reads made before the first assignment throw an
     * uninitialized-property exception under the name "mDataBinding".
     */
    public FragmentToolBinding binding;

    /**
     * The banner is loaded into must_ad_fl with the hosting activity. This path does not check VIP
     * state; only onVipChangeEvent does.
     */
    @Override // com.ralterix.hidden.ui.BaseFragment
    public final void onFirstVisible() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentToolBinding fragmentToolBinding = this.binding;
        if (fragmentToolBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl = fragmentToolBinding.mustAdFl;
        Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
        AdBannerLoader.loadBanner(requireActivity, mustAdFl);
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_tool, root, false);
        // Each lookup sets id first, so a failure reports the exact view. The problem, tutorial,
        // status bar and title bar views must exist, but none of them is kept in the binding.
        int id = R.id.iv_tool_change_icon;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.iv_tool_change_icon);
        if (imageView != null) {
            id = R.id.iv_tool_hide_album;
            ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.iv_tool_hide_album);
            if (imageView2 != null) {
                id = R.id.iv_tool_hide_video;
                ImageView imageView3 = ViewBindings.findChildViewById(inflate, R.id.iv_tool_hide_video);
                if (imageView3 != null) {
                    id = R.id.iv_tool_password_set;
                    ImageView imageView4 = ViewBindings.findChildViewById(inflate, R.id.iv_tool_password_set);
                    if (imageView4 != null) {
                        id = R.id.must_ad_fl;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
                        if (frameLayout != null) {
                            id = R.id.must_problem_any;
                            FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, R.id.must_problem_any);
                            if (frameLayout2 != null) {
                                id = R.id.must_problem_line_any;
                                View findChildViewById = ViewBindings.findChildViewById(inflate, R.id.must_problem_line_any);
                                if (findChildViewById != null) {
                                    id = R.id.must_problem_tv;
                                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_problem_tv);
                                    if (textView != null) {
                                        id = R.id.must_tutorial_any;
                                        FrameLayout frameLayout3 = ViewBindings.findChildViewById(inflate, R.id.must_tutorial_any);
                                        if (frameLayout3 != null) {
                                            id = R.id.must_tutorial_line_any;
                                            View findChildViewById2 = ViewBindings.findChildViewById(inflate, R.id.must_tutorial_line_any);
                                            if (findChildViewById2 != null) {
                                                id = R.id.must_tutorial_tv;
                                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.must_tutorial_tv);
                                                if (textView2 != null) {
                                                    id = R.id.status_bar_view;
                                                    if (((StatusBarView) ViewBindings.findChildViewById(inflate, R.id.status_bar_view)) != null) {
                                                        id = R.id.title_bar;
                                                        if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.title_bar)) != null) {
                                                            id = R.id.view_tool_change_icon_003;
                                                            View findChildViewById3 = ViewBindings.findChildViewById(inflate, R.id.view_tool_change_icon_003);
                                                            if (findChildViewById3 != null) {
                                                                ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                                // The binding receives, in this order: the root, the
                                                                // change-icon, hide-album, hide-video and
                                                                // password-set images, the ad container, and
                                                                // view_tool_change_icon_003.
                                                                this.binding = new FragmentToolBinding(constraintLayout, imageView, imageView2, imageView3, imageView4, frameLayout, findChildViewById3);
                                                                Intrinsics.checkNotNullExpressionValue(constraintLayout, "getRoot(...)");
                                                                return constraintLayout;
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
                    }
                }
            }
        }
        // Thrown only when a lookup returns null, naming the resource in id. For example, a
        // missing title_bar stops the chain before view_tool_change_icon_003 is ever checked.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Unregistering before super.onDestroyView stops VipChangeEvent from reaching a handler that
     * would touch the views of a torn-down layout. The guarded register in onViewCreated restores
     * the subscription for the next view.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroyView() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean isVip = event.isVip();
        Log.e("CJAdSdk-xgx", String.valueOf(isVip));
        if (isVip) {
            FragmentToolBinding fragmentToolBinding = this.binding;
            if (fragmentToolBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            // The children are removed before the container is hidden. A later non-VIP event
            // therefore starts from an empty container that loadBanner fills again, instead of
            // re-showing an old banner.
            fragmentToolBinding.mustAdFl.removeAllViews();
            FragmentToolBinding fragmentToolBinding2 = this.binding;
            if (fragmentToolBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            FrameLayout mustAdFl = fragmentToolBinding2.mustAdFl;
            Intrinsics.checkNotNullExpressionValue(mustAdFl, "mustAdFl");
            ViewUtils.hide(mustAdFl);
            return;
        }
        // This path runs whenever the event is not VIP, so it can load a banner again even though
        // onFirstVisible already loaded one.
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentToolBinding fragmentToolBinding3 = this.binding;
        if (fragmentToolBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustAdFl2 = fragmentToolBinding3.mustAdFl;
        Intrinsics.checkNotNullExpressionValue(mustAdFl2, "mustAdFl");
        // Shown again, since a VIP gain hid the container.
        ViewUtils.show(mustAdFl2);
        // Each call requests a fresh banner into the same container with the current activity.
        // Repeated non-VIP events therefore each trigger a new load.
        AdBannerLoader.loadBanner(requireActivity, mustAdFl2);
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The guard prevents double registration; unregistering happens with the view, in
        // onDestroyView.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentToolBinding fragmentToolBinding = this.binding;
        if (fragmentToolBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // When access is granted, the change-icon image is hidden and view_tool_change_icon_003 is
        // shown in its place. Otherwise both keep their layout visibility. In either case the
        // click listener below is still attached to the image, hidden or not.
        if (AccessChecker.isGranted()) {
            ImageView ivToolChangeIcon = fragmentToolBinding.ivToolChangeIcon;
            Intrinsics.checkNotNullExpressionValue(ivToolChangeIcon, "ivToolChangeIcon");
            ViewUtils.hide(ivToolChangeIcon);
            View viewToolChangeIcon003 = fragmentToolBinding.viewToolChangeIcon003;
            Intrinsics.checkNotNullExpressionValue(viewToolChangeIcon003, "viewToolChangeIcon003");
            ViewUtils.show(viewToolChangeIcon003);
        }
        ImageView ivToolPasswordSet = fragmentToolBinding.ivToolPasswordSet;
        Intrinsics.checkNotNullExpressionValue(ivToolPasswordSet, "ivToolPasswordSet");
        // ToolFragmentClickListener instances differ only by the code passed: 0 for the
        // password-set image, 1 for change icon, 2 for hide album and 3 for hide video.
        ViewUtils.setOnClick(ivToolPasswordSet, new ToolFragmentClickListener(this, 0));
        ImageView ivToolChangeIcon2 = fragmentToolBinding.ivToolChangeIcon;
        Intrinsics.checkNotNullExpressionValue(ivToolChangeIcon2, "ivToolChangeIcon");
        ViewUtils.setOnClick(ivToolChangeIcon2, new ToolFragmentClickListener(this, 1));
        ImageView ivToolHideAlbum = fragmentToolBinding.ivToolHideAlbum;
        Intrinsics.checkNotNullExpressionValue(ivToolHideAlbum, "ivToolHideAlbum");
        ViewUtils.setOnClick(ivToolHideAlbum, new ToolFragmentClickListener(this, 2));
        ImageView ivToolHideVideo = fragmentToolBinding.ivToolHideVideo;
        Intrinsics.checkNotNullExpressionValue(ivToolHideVideo, "ivToolHideVideo");
        ViewUtils.setOnClick(ivToolHideVideo, new ToolFragmentClickListener(this, 3));
    }
}
