/*
 * Drives the main screen that lists added applications in a four-column grid and manages a banner
 * ad slot. onCreateView builds the binding, and onViewCreated wires the grid, the empty state, the
 * item and button clicks, and registers with EventBus. The adapter is a final field, so the same
 * instance and its data are reattached when the view is recreated. Banner loading happens on first
 * visibility and through a coroutine on every resume; membership changes either clear the ad slot
 * at once or mark it with needAdRefresh for a reload on the next resume. Koin lookups go through
 * the shared container returned by ViewUtils.
 */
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

import org.koin.core.Koin;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentMainWhideBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.koin.core.component.KoinComponent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.VipChangeEvent;

import app.util.ViewUtils;

import app.ui.EmptyLayoutView;

public final class WhideMainFragment extends BaseFragment implements KoinComponent {
    public FragmentMainWhideBinding binding;
    /**
     * Created together with the fragment rather than the view, so it outlives view recreation and
     * keeps its items.
     */
    public final MainAddApplicationAdapter adapter = new MainAddApplicationAdapter();
    public static final int initialIndex = 0;
    /**
     * Set by a non-member VipChangeEvent; onResume reloads the banner once and clears it.
     */
    public boolean needAdRefresh;

    @Override
    public final Koin getKoin() {
        return ViewUtils.getKoin();
    }

    @Override
    public final void onFirstVisible() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
        if (fragmentMainWhideBinding != null) {
            AdBannerLoader.loadBanner(requireActivity, fragmentMainWhideBinding.mustAdFl);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }

    public final void loadBanner() {
        // Launched in the lifecycle scope, so the work is cancelled with the fragment; onResume
        // calls this each time, not only once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WhideMainCoroutine(this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_main_whide, container, false);
        // i tracks the ID being looked up so the exception names the missing view; title_bar is
        // only checked for presence and not stored in the binding.
        int i = R.id.btn_icon;
        ConstraintLayout constraintLayout = ViewBindings.findChildViewById(inflate, R.id.btn_icon);
        if (constraintLayout != null) {
            i = R.id.btn_password;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.btn_password);
            if (imageView != null) {
                i = R.id.btn_tip;
                ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(inflate, R.id.btn_tip);
                if (constraintLayout2 != null) {
                    i = R.id.btn_tip2;
                    ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(inflate, R.id.btn_tip2);
                    if (constraintLayout3 != null) {
                        i = R.id.must_ad_fl;
                        FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.must_ad_fl);
                        if (frameLayout != null) {
                            i = R.id.must_recycler_view;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                            if (recyclerView != null) {
                                if (((FrameLayout) ViewBindings.findChildViewById(inflate, R.id.title_bar)) != null) {
                                    ConstraintLayout constraintLayout4 = (ConstraintLayout) inflate;
                                    this.binding = new FragmentMainWhideBinding(constraintLayout4, constraintLayout, imageView, constraintLayout2, constraintLayout3, frameLayout, recyclerView);
                                    return constraintLayout4;
                                }
                                // Assigned only after the title_bar lookup fails, since i is not
                                // moved to that ID before the check.
                                i = R.id.title_bar;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is absent, and reports its resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // Unregistering happens at destroy rather than when the view is destroyed, so the
        // registration spans view recreation.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        loadBanner();
        // Completes the reload requested by onVipChangeEvent while the fragment was not in the
        // foreground.
        if (this.needAdRefresh) {
            FragmentActivity requireActivity = requireActivity();
            Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            if (fragmentMainWhideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            AdBannerLoader.loadBanner(requireActivity, fragmentMainWhideBinding.mustAdFl);
            this.needAdRefresh = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Guards against registering twice when the view is recreated on the same fragment
        // instance, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // When AccessChecker reports access as granted the icon button is hidden; it is still
        // wired below, so its click handler only matters when it is visible.
        if (AccessChecker.isGranted()) {
            FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
            if (fragmentMainWhideBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            ConstraintLayout btnIcon = fragmentMainWhideBinding.btnIcon;
            Intrinsics.checkNotNullExpressionValue(btnIcon, "btnIcon");
            ViewUtils.hide(btnIcon);
        }
        FragmentMainWhideBinding fragmentMainWhideBinding2 = this.binding;
        if (fragmentMainWhideBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // Four items per row in the application grid.
        fragmentMainWhideBinding2.mustRecyclerView.setLayoutManager(new GridLayoutManager(requireContext(), 4));
        BaseQuickAdapter mainAddApplicationAdapter = this.adapter;
        fragmentMainWhideBinding2.mustRecyclerView.setAdapter(mainAddApplicationAdapter);
        FragmentMainWhideBinding fragmentMainWhideBinding3 = this.binding;
        if (fragmentMainWhideBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // iv_add is looked up under the root instead of through the binding and may be missing, in
        // which case no click is attached.
        View findViewById = fragmentMainWhideBinding3.getRoot().findViewById(R.id.iv_add);
        if (findViewById != null) {
            ViewUtils.setOnClick(findViewById, new WhideMainClickAction(this, 0));
        }
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        // The empty-state view is shown by the adapter whenever its list has no items; the message
        // set below is its text.
        EmptyLayoutView emptyStateView = new EmptyLayoutView(requireContext, 2);
        emptyStateView.setMessage("暂未添加应用");
        mainAddApplicationAdapter.setEmptyView(emptyStateView);
        mainAddApplicationAdapter.setOnItemClickListener(new WhideMainClickListener(this));
        mainAddApplicationAdapter.setOnItemLongClickListener(new WhideMainClickListener(this));
        // The child-click listener of BaseQuickAdapter fires only for registered view IDs, so
        // without this the delete button inside each item would not reach the listener.
        mainAddApplicationAdapter.addChildClickViewIds(R.id.btn_delete);
        mainAddApplicationAdapter.setOnItemChildClickListener(new WhideMainClickListener(this));
        FragmentMainWhideBinding fragmentMainWhideBinding4 = this.binding;
        if (fragmentMainWhideBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout btnIcon2 = fragmentMainWhideBinding4.btnIcon;
        Intrinsics.checkNotNullExpressionValue(btnIcon2, "btnIcon");
        // The buttons share the WhideMainClickAction class, with codes 1 to 4 choosing the action
        // and 0 used for the add view above.
        ViewUtils.setOnClick(btnIcon2, new WhideMainClickAction(this, 1));
        FragmentMainWhideBinding fragmentMainWhideBinding5 = this.binding;
        if (fragmentMainWhideBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout btnTip = fragmentMainWhideBinding5.btnTip;
        Intrinsics.checkNotNullExpressionValue(btnTip, "btnTip");
        ViewUtils.setOnClick(btnTip, new WhideMainClickAction(this, 2));
        FragmentMainWhideBinding fragmentMainWhideBinding6 = this.binding;
        if (fragmentMainWhideBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ConstraintLayout btnTip2 = fragmentMainWhideBinding6.btnTip2;
        Intrinsics.checkNotNullExpressionValue(btnTip2, "btnTip2");
        ViewUtils.setOnClick(btnTip2, new WhideMainClickAction(this, 3));
        FragmentMainWhideBinding fragmentMainWhideBinding7 = this.binding;
        if (fragmentMainWhideBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ImageView btnPassword = fragmentMainWhideBinding7.btnPassword;
        Intrinsics.checkNotNullExpressionValue(btnPassword, "btnPassword");
        ViewUtils.setOnClick(btnPassword, new WhideMainClickAction(this, 4));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!event.isVip()) {
            this.needAdRefresh = true;
            return;
        }
        FragmentMainWhideBinding fragmentMainWhideBinding = this.binding;
        if (fragmentMainWhideBinding != null) {
            fragmentMainWhideBinding.mustAdFl.removeAllViews();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
    }
}
