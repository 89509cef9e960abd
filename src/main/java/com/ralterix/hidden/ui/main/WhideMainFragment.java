package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.dialog.AccessChecker;

import app.backup.WhideMainClickAction;
import app.backup.WhideMainClickListener;
import app.backup.WhideMainCoroutine;

import app.ads.flow.AdBannerLoader;

import config.AdSpec;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentMainWhideBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;

import helpers.Clicks;
import helpers.CoroutineLaunch;
import helpers.Preconditions;

import listeners.ActionListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import v4.VipChangeEvent;

import app.util.ViewUtils;

import widget.EmptyStateView;

/**
 * Main page listing added applications in a four-column grid. It has a banner ad area that is
 * cleared when VIP is gained and reloaded when VIP is lost.
 */
public final class WhideMainFragment extends BaseFragment implements ActionListener {
    public FragmentMainWhideBinding binding;
    public final MainAddApplicationAdapter adapter = new MainAddApplicationAdapter();
    public static final int initialIndex = 0;
    public boolean needAdRefresh;

    @Override
    public final AdSpec getBannerConfig() {
        return ViewUtils.defaultAdSpec();
    }

    @Override
    public final void onFirstVisible() {
        FragmentActivity requireActivity = requireActivity();
        Preconditions.checkNotNullValue(requireActivity, "requireActivity(...)");
        FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
        if (fragmentMainWhideBinding != null) {
            // The initial banner load on first visibility. It requires the binding, which
            // onCreateView sets.
            AdBannerLoader.load(requireActivity, fragmentMainWhideBinding.mustAdFl, null, 28);
        } else {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
    }

    public final void loadBanner() {
        // Runs in the lifecycle scope, so the coroutine is cancelled along with the fragment.
        CoroutineLaunch.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new WhideMainCoroutine(this, null), 3);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParam(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main_whide, container, false);
        int i = R.id.btn_icon;
        // Required views are checked in order, and i tracks the current id, so a missing view is
        // named in the exception.
        ConstraintLayout constraintLayout = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_icon);
        if (constraintLayout != null) {
            i = R.id.btn_password;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.btn_password);
            if (imageView != null) {
                i = R.id.btn_tip;
                ConstraintLayout constraintLayout2 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_tip);
                if (constraintLayout2 != null) {
                    i = R.id.btn_tip2;
                    ConstraintLayout constraintLayout3 = (ConstraintLayout) ViewBindings.findChildViewById(inflate, R.id.btn_tip2);
                    if (constraintLayout3 != null) {
                        i = R.id.must_ad_fl;
                        FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
                        if (frameLayout != null) {
                            i = R.id.must_recycler_view;
                            RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                            if (recyclerView != null) {
                                // The title bar must exist but is not stored in the binding. i is
                                // set to its id only when that check fails, just before falling
                                // through to the throw.
                                if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.title_bar)) != null) {
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                    this.binding = new FragmentMainWhideBinding(constraintLayout4, constraintLayout, imageView, constraintLayout2, constraintLayout3, frameLayout, recyclerView);
                                    return constraintLayout4;
                                }
                                i = R.id.title_bar;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. i holds the id of the first one absent.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering is guarded so that it is harmless if registration never took place.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The banner coroutine is started on every resume. The direct reload below happens only
        // after a VIP loss has been recorded.
        loadBanner();
        // The flag is set by onVipChangeEvent when VIP is lost. It is cleared after one reload, so
        // the ad is not reloaded again on later resumes.
        if (this.needAdRefresh) {
            FragmentActivity requireActivity = requireActivity();
            Preconditions.checkNotNullValue(requireActivity, "requireActivity(...)");
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            if (fragmentMainWhideBinding == null) {
                Preconditions.throwUninitialized("mDataBinding");
                throw null;
            }
            AdBannerLoader.load(requireActivity, fragmentMainWhideBinding.mustAdFl, null, 28);
            this.needAdRefresh = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParam(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Registration is guarded because EventBus rejects a subscriber that is already
        // registered, and onViewCreated can run again on the same instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When access is restricted, the icon button is hidden. Its click handler is still
        // attached further down.
        if (AccessChecker.isRestricted()) {
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            if (fragmentMainWhideBinding == null) {
                Preconditions.throwUninitialized("mDataBinding");
                throw null;
            }
            ConstraintLayout btnIcon = fragmentMainWhideBinding.btnIcon;
            Preconditions.checkNotNullValue(btnIcon, "btnIcon");
            ViewUtils.hide(btnIcon);
        }
        FragmentMainWhideBinding fragmentMainWhideBinding2 = this.binding;
        if (fragmentMainWhideBinding2 == null) {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
        // Four columns per row. The adapter is a field created with the fragment, so it stays the
        // same across view re-creation.
        fragmentMainWhideBinding2.mustRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        BaseQuickAdapter mainAddApplicationAdapter = this.adapter;
        fragmentMainWhideBinding2.mustRecyclerView.setAdapter(mainAddApplicationAdapter);
        FragmentMainWhideBinding fragmentMainWhideBinding3 = this.binding;
        if (fragmentMainWhideBinding3 == null) {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
        // The add view is searched for anywhere in the layout. It is optional, so a click handler
        // is attached only if it is found.
        View findViewById = fragmentMainWhideBinding3.getRoot().findViewById(R.id.iv_add);
        if (findViewById != null) {
            Clicks.setOnClick(findViewById, new WhideMainClickAction(this, 0));
        }
        Context requireContext = requireContext();
        Preconditions.checkNotNullValue(requireContext, "requireContext(...)");
        // An empty-state view with a fixed message is shown while the adapter has no items.
        EmptyStateView emptyStateView = new EmptyStateView(requireContext, 2);
        emptyStateView.setMessage("暂未添加应用");
        mainAddApplicationAdapter.o(emptyStateView);
        mainAddApplicationAdapter.g = new WhideMainClickListener(this);
        mainAddApplicationAdapter.h = new WhideMainClickListener(this);
        // Registers the delete button id for child-click handling, so the listener set next
        // receives taps on it.
        mainAddApplicationAdapter.a(R.id.btn_delete);
        mainAddApplicationAdapter.i_3 = new WhideMainClickListener(this);
        FragmentMainWhideBinding fragmentMainWhideBinding4 = this.binding;
        if (fragmentMainWhideBinding4 == null) {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
        ConstraintLayout btnIcon2 = fragmentMainWhideBinding4.btnIcon;
        Preconditions.checkNotNullValue(btnIcon2, "btnIcon");
        ViewUtils.onClick(btnIcon2, new WhideMainClickAction(this, 1));
        FragmentMainWhideBinding fragmentMainWhideBinding5 = this.binding;
        if (fragmentMainWhideBinding5 == null) {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
        ConstraintLayout btnTip = fragmentMainWhideBinding5.btnTip;
        Preconditions.checkNotNullValue(btnTip, "btnTip");
        ViewUtils.onClick(btnTip, new WhideMainClickAction(this, 2));
        FragmentMainWhideBinding fragmentMainWhideBinding6 = this.binding;
        if (fragmentMainWhideBinding6 == null) {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
        ConstraintLayout btnTip2 = fragmentMainWhideBinding6.btnTip2;
        Preconditions.checkNotNullValue(btnTip2, "btnTip2");
        ViewUtils.onClick(btnTip2, new WhideMainClickAction(this, 3));
        FragmentMainWhideBinding fragmentMainWhideBinding7 = this.binding;
        if (fragmentMainWhideBinding7 == null) {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
        ImageView btnPassword = fragmentMainWhideBinding7.btnPassword;
        Preconditions.checkNotNullValue(btnPassword, "btnPassword");
        ViewUtils.onClick(btnPassword, new WhideMainClickAction(this, 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Preconditions.checkNotNullParam(event, "event");
        // A VIP loss only marks the ad for reloading on the next resume. A VIP gain removes the
        // banner views right away.
        if (!event.isVip) {
            this.needAdRefresh = true;
            return;
        }
        FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
        if (fragmentMainWhideBinding != null) {
            fragmentMainWhideBinding.mustAdFl.removeAllViews();
        } else {
            Preconditions.throwUninitialized("mDataBinding");
            throw null;
        }
    }
}
