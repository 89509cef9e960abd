/*
 * Builds the main screen: a three-page ViewPager2 of space, photo and video fragments, an image
 * banner, and three background views that mark the current page. onCreateView binds the views.
 * onViewCreated registers with EventBus, sets the pager adapter and a CTMainPageIndicatorCallback,
 * fills the banner list and wires the banner. Every onResume launches a CTMainLoadTask in the
 * lifecycle scope. An AddApplicationEvent shows a dialog offering to add that event's app, and the
 * channel configuration from Koin decides whether a fourth banner image appears.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import app.actions.LoginGateAction;
import app.backup.CTMainLoadTask;
import org.koin.core.Koin;
import app.dialog.DialogHelper;
import app.dialog.IconSettings;
import app.backup.MainFragmentClickListener;
import app.channel.AppChannel;
import app.channel.PasswordTypeProvider;

import app.event.AddApplicationEvent;
import entity.HiddenApp;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.JvmClassMappingKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.koin.core.component.KoinComponent;
import app.hidden.logoff.FragmentActivityProvider;
import app.util.ViewUtils;
import app.ui.help.ViewModelFactory;

import com.csct.ctcalculator.R;
import com.ralterix.hidden.databinding.FragmentCtMainBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.jvm.internal.Intrinsics;

public final class CTMainFragment extends BaseFragment implements KoinComponent {
    public static final int INITIAL_PAGE = 0;
    public final Lazy channelConfig;
    public final MainAddApplicationAdapter addAdapter;
    // Banner related
    public final ArrayList<Integer> bannerImages;
    public CTMainBannerAdapter bannerAdapter;
    // ViewBinding
    public FragmentCtMainBinding dataBinding;

    public CTMainFragment() {
        // Resolves AppChannel from Koin on the first getValue, which happens in onViewCreated, so
        // Koin must define it by then. SYNCHRONIZED mode yields a single instance even if threads
        // race.
        this.channelConfig = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, () -> getKoin().get(JvmClassMappingKt.getKotlinClass(AppChannel.class), null, null));
        FragmentActivityProvider ownerProvider = new FragmentActivityProvider(this, 6);
        LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelFactory(this, ownerProvider, 4));

        this.addAdapter = new MainAddApplicationAdapter();
        this.bannerImages = new ArrayList<>();
    }

    /**
     * Empty; this screen loads no ad through this hook.
     */
    @Override
    public final void loadAd() {
    }

    /**
     * KoinComponent lookups, such as the channelConfig one, go through the Koin instance returned
     * by ViewUtils.
     */
    @Override
    public final Koin getKoin() {
        return ViewUtils.getKoin();
    }

    /**
     * Delivered on the main thread. event.app must be non-null because its packageName and label
     * are read directly. The dialog shows the app's icon and label and receives a LoginGateAction
     * built with code 1, the app and this fragment as its listener. requireActivity and
     * requireContext throw if the fragment is detached.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onAddApplicationEvent(AddApplicationEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");

        HiddenApp hiddenApp = event.app;
        Drawable icon = IconSettings.getAppIcon(requireContext, hiddenApp.packageName);
        LoginGateAction appStartListener = new LoginGateAction(1, hiddenApp, this);
        DialogHelper.showAddApplicationDialog(requireActivity, icon, hiddenApp.label, appStartListener);
    }

    /**
     * Looks up each required view in turn and keeps its id in i, so the exception names whichever
     * view is missing. iv_main_top, ll_info and ll_position must exist even though the binding
     * keeps none of them, and the root must be a ConstraintLayout.
     */
    @Override
    public final android.view.View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.fragment_ct_main, container, false);
        int i = R.id.bg_view;
        View bg_view = ViewBindings.findChildViewById(inflate, R.id.bg_view);
        if (bg_view != null) {
            i = R.id.bg_view2;
            View bg_view2 = ViewBindings.findChildViewById(inflate, R.id.bg_view2);
            if (bg_view2 != null) {
                i = R.id.bg_view3;
                View bg_view3 = ViewBindings.findChildViewById(inflate, R.id.bg_view3);
                if (bg_view3 != null) {
                    i = R.id.iv_main_top;
                    ImageView iv_main_top = ViewBindings.findChildViewById(inflate, R.id.iv_main_top);
                    if (iv_main_top != null) {
                        i = R.id.ll_info;
                        LinearLayout ll_info = ViewBindings.findChildViewById(inflate, R.id.ll_info);
                        if (ll_info != null) {
                            i = R.id.ll_position;
                            LinearLayout ll_position = ViewBindings.findChildViewById(inflate, R.id.ll_position);
                            if (ll_position != null) {
                                i = R.id.must_banner;
                                Banner must_banner = ViewBindings.findChildViewById(inflate, R.id.must_banner);
                                if (must_banner != null) {
                                    i = R.id.must_circle_indicator;
                                    CircleIndicator must_circle_indicator = ViewBindings.findChildViewById(inflate, R.id.must_circle_indicator);
                                    if (must_circle_indicator != null) {
                                        i = R.id.view_page;
                                        ViewPager2 view_page = ViewBindings.findChildViewById(inflate, R.id.view_page);
                                        if (view_page != null) {
                                            ConstraintLayout inflate2 = (ConstraintLayout) inflate;
                                            dataBinding = new FragmentCtMainBinding(inflate2, bg_view, bg_view2, bg_view3, must_banner, must_circle_indicator, view_page);
                                            return inflate2;
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Unregistering only here keeps the EventBus subscription across view recreation. The
     * isRegistered guard in onViewCreated avoids a second registration.
     */
    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Launched on every resume, so returning to this screen reruns the task. It runs in the
        // fragment's lifecycle scope and is cancelled when the fragment is destroyed; an earlier
        // launch is not cancelled first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CTMainLoadTask(this));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // Page order matters: position 0 is space, 1 is photo and 2 is video, matching the three
        // background views CTMainPageIndicatorCallback highlights. Each child gets an empty
        // argument Bundle, and new instances are created on every view creation.
        BaseFragment[] fragments = new BaseFragment[3];
        Bundle spaceArguments = new Bundle();
        CTSpaceFragment spaceFragment = new CTSpaceFragment();
        spaceFragment.setArguments(spaceArguments);
        fragments[0] = spaceFragment;
        Bundle photoArguments = new Bundle();
        CTPhotoFragment photoFragment = new CTPhotoFragment();
        photoFragment.setArguments(photoArguments);
        fragments[1] = photoFragment;
        Bundle videoArguments = new Bundle();
        CTVideoFragment videoFragment = new CTVideoFragment();
        videoFragment.setArguments(videoArguments);
        fragments[2] = videoFragment;
        ArrayList pages = CollectionsKt.arrayListOf(fragments);

        FragmentCtMainBinding mDataBinding = this.dataBinding;
        if (mDataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }

        // Constructing the adapter with this fragment makes the pages child fragments that follow
        // this fragment's lifecycle.
        CTMainPagerAdapter pagerAdapter = new CTMainPagerAdapter(this, pages);
        mDataBinding.viewPage.setAdapter(pagerAdapter);

        FragmentCtMainBinding mDataBinding2 = this.dataBinding;
        if (mDataBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        CTMainPageIndicatorCallback listener = new CTMainPageIndicatorCallback(this);
        // The callback reads dataBinding from this fragment on each page change, so it always uses
        // the current view's binding.
        mDataBinding2.viewPage.registerOnPageChangeCallback(listener);

        // The list is kept across view recreation, so a recreated view starts it afresh.
        ArrayList<Integer> arrayList = this.bannerImages;
        arrayList.clear();
        arrayList.add(R.drawable.ic_main_banner_1);
        arrayList.add(R.drawable.ic_main_banner_2);
        arrayList.add(R.drawable.ic_main_banner_3);

        // Any channel type other than "003" adds a fourth image. The banner therefore has 4 pages
        // in general and 3 for "003".
        if (!Intrinsics.areEqual(((PasswordTypeProvider) channelConfig.getValue()).getType(), "003")) {
            arrayList.add(R.drawable.ic_main_banner_4);
        }

        CTMainBannerAdapter imageAdapter = new CTMainBannerAdapter(bannerImages);
        this.bannerAdapter = imageAdapter;
        FragmentCtMainBinding mDataBinding3 = this.dataBinding;
        if (mDataBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The lifecycle observer lets the banner pause and resume with the view, and goes with it.
        mDataBinding3.mustBanner.setAdapter(imageAdapter).addBannerLifecycleObserver(getViewLifecycleOwner()).setBannerGalleryEffect(7, 8, 1.0F);
        FragmentCtMainBinding mDataBinding4 = this.dataBinding;
        if (mDataBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The false flag keeps the indicator where the layout places it instead of attaching it
        // inside the banner.
        mDataBinding4.mustBanner.setIndicator(mDataBinding4.mustCircleIndicator, false);

        BannerAdapter mBannerAdapter = this.bannerAdapter;
        if (mBannerAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mBannerAdapter");
            throw null;
        }
        // Banner clicks go to a MainFragmentClickListener for this fragment. bannerAdapter was
        // assigned just above, so this null check cannot fire here.
        mBannerAdapter.setOnBannerListener(new MainFragmentClickListener(this));
    }
}
