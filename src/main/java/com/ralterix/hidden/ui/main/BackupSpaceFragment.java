/*
 * Shows the backup space screen: a row of tabs (all, image, video), a list of backed-up items, a
 * selection action bar and an ad banner. onCreateView binds the views. onViewCreated then
 * registers with EventBus, builds the PrivacyAdapter, wires the click listeners and calls
 * selectTab, which marks the chosen tab and calls reloadData. reloadData clears the selection,
 * hides the action bar and posts a BackupRefreshEvent. When all-files access is granted it starts
 * a LaunchScanJob with the storage sizes; otherwise it empties the list. A PictureBackupEvent
 * whose target is "PictureBackupFragment" runs reloadData again.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.ads.flow.AdBannerLoader;
import app.backup.BackupSpaceClickListener;
import app.backup.BackupSpacePreviewAction;
import app.backup.LaunchScanJob;
import app.event.BackupRefreshEvent;
import app.event.PictureBackupEvent;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import app.util.ViewUtils;
import app.ui.AppDialog;
import widget.PrivacyItemDecoration;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentBackupSpaceBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.king.view.circleprogressview.CircleProgressView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class BackupSpaceFragment extends BaseFragment {

    public static final int TAB_ALL = 0;
    public final int imageTab = 1;
    public final int videoTab = 2;

    /**
     * Current tab. As a fragment field it survives view recreation, so onViewCreated reselects it.
     * It is never written to the saved state, so a newly constructed fragment starts at TAB_ALL.
     */
    public int selectedTab = TAB_ALL; // 0: 全部, 1: 图片, 2: 视频

    // ViewBinding
    public FragmentBackupSpaceBinding dataBinding;

    // Adapter
    public PrivacyAdapter adapter;

    public AppDialog loadingDialog;

    /**
     * Loads an ad banner into the flAd container. It reads dataBinding, so it can only run after
     * onCreateView, and requireActivity throws if the fragment is detached.
     */
    @Override
    public final void loadAd() {
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        FrameLayout fl_ad = dataBinding.flAd;
        Intrinsics.checkNotNullExpressionValue(fl_ad, "flAd");
        AdBannerLoader.loadBanner(requireActivity, fl_ad);
    }

    /**
     * Stores the tab, clears the selected state on all three tab views, sets it on the matching
     * one, then reloads. A value other than 0, 1 or 2 is still stored and reloaded, but no tab is
     * highlighted.
     */
    public final void selectTab(int tab) {
        selectedTab = tab;

        dataBinding.mustAllAny.setSelected(false);
        dataBinding.mustImageAny.setSelected(false);
        dataBinding.mustVideoAny.setSelected(false);

        if (tab == TAB_ALL) {
            dataBinding.mustAllAny.setSelected(true);
        } else if (tab == imageTab) {
            dataBinding.mustImageAny.setSelected(true);
        } else if (tab == videoTab) {
            dataBinding.mustVideoAny.setSelected(true);
        }

        reloadData();
    }

    /**
     * Returns the screen to browsing and refreshes the list. It uses adapter at once without a
     * null check, so it must only run after onViewCreated has created the adapter; onViewCreated
     * reaches it through selectTab only after that point.
     */
    public final void reloadData() {
        // Leaves selection mode: no position, nothing selected.
        adapter.updateSelection(-1, false, false);

        LinearLayoutCompat must_bottom_any = dataBinding.mustBottomAny;
        Intrinsics.checkNotNullExpressionValue(must_bottom_any, "mustBottomAny");
        // The selection action bar is hidden on every reload because the selection was just
        // cleared above.
        ViewUtils.hide(must_bottom_any);

        // Posted with false to other EventBus subscribers. This fragment subscribes only to
        // PictureBackupEvent, so this post does not come back into reloadData.
        EventBus.getDefault().post(new BackupRefreshEvent(false));

        // Scanning needs all-files access. Without it the else branch gives the adapter an empty
        // list, so no earlier items stay on screen.
        boolean isGranted = XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE");
        if (isGranted) {
            Context requireContext = requireContext();
            File filesDir = requireContext.getFilesDir();
            long freeSpace = filesDir.getFreeSpace();
            // 2^30 bytes per GiB. Integer division truncates, so 5.9 GiB free gives freeGb 5, and
            // anything under 1 GiB gives 0.
            long bytesPerGb = 1073741824;
            long freeGb = freeSpace / bytesPerGb;
            long totalSpace = filesDir.getTotalSpace() / bytesPerGb;
            // The job receives the files directory, this fragment and the whole-GiB totals. It
            // runs in the fragment's lifecycle scope, so it is cancelled when the fragment is
            // destroyed. The returned Job is not kept, so each reload starts a new job without
            // cancelling an earlier one.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LaunchScanJob(filesDir, this, totalSpace, freeGb));
        } else {
            PrivacyAdapter mAdapter = this.adapter;
            if (mAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            mAdapter.setData(new ArrayList());
        }
    }

    /**
     * Looks up each required child view in turn. i always holds the id being looked up, so when a
     * lookup returns null the exception names that view's resource. iv_main_top must exist even
     * though the binding does not keep it. The root is cast to ConstraintLayout, so the layout
     * root must be one.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");

        View inflate = inflater.inflate(R.layout.fragment_backup_space, container, false);
        int i = R.id.fl_ad;
        FrameLayout fl_ad = ViewBindings.findChildViewById(inflate, R.id.fl_ad);
        if (fl_ad != null) {
            i = R.id.iv_main_top;
            ImageView iv_main_top = ViewBindings.findChildViewById(inflate, R.id.iv_main_top);
            if (iv_main_top != null) {
                i = R.id.must_all_any;
                TextView must_all_any = ViewBindings.findChildViewById(inflate, R.id.must_all_any);
                if (must_all_any != null) {
                    i = R.id.must_bottom_any;
                    LinearLayoutCompat must_bottom_any = ViewBindings.findChildViewById(inflate, R.id.must_bottom_any);
                    if (must_bottom_any != null) {
                        i = R.id.must_cancel_any;
                        FrameLayout must_cancel_any = ViewBindings.findChildViewById(inflate, R.id.must_cancel_any);
                        if (must_cancel_any != null) {
                            i = R.id.must_delete_any;
                            FrameLayout must_delete_any = ViewBindings.findChildViewById(inflate, R.id.must_delete_any);
                            if (must_delete_any != null) {
                                i = R.id.must_export_any;
                                FrameLayout must_export_any = ViewBindings.findChildViewById(inflate, R.id.must_export_any);
                                if (must_export_any != null) {
                                    i = R.id.must_image_any;
                                    TextView must_image_any = ViewBindings.findChildViewById(inflate, R.id.must_image_any);
                                    if (must_image_any != null) {
                                        i = R.id.must_import_any;
                                        ShapeTextView must_import_any = ViewBindings.findChildViewById(inflate, R.id.must_import_any);
                                        if (must_import_any != null) {
                                            i = R.id.must_progress_bar;
                                            CircleProgressView must_progress_bar = ViewBindings.findChildViewById(inflate, R.id.must_progress_bar);
                                            if (must_progress_bar != null) {
                                                i = R.id.must_recycler_view;
                                                RecyclerView must_recycler_view = ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                                                if (must_recycler_view != null) {
                                                    i = R.id.must_select_all_any;
                                                    FrameLayout must_select_all_any = ViewBindings.findChildViewById(inflate, R.id.must_select_all_any);
                                                    if (must_select_all_any != null) {
                                                        i = R.id.must_space_all_tv;
                                                        TextView must_space_all_tv = ViewBindings.findChildViewById(inflate, R.id.must_space_all_tv);
                                                        if (must_space_all_tv != null) {
                                                            i = R.id.must_space_use_tv;
                                                            TextView must_space_use_tv = ViewBindings.findChildViewById(inflate, R.id.must_space_use_tv);
                                                            if (must_space_use_tv != null) {
                                                                i = R.id.must_video_any;
                                                                TextView must_video_any = ViewBindings.findChildViewById(inflate, R.id.must_video_any);
                                                                if (must_video_any != null) {
                                                                    ConstraintLayout inflate2 = (ConstraintLayout) inflate;
                                                                    dataBinding = new FragmentBackupSpaceBinding(inflate2, fl_ad, must_all_any, must_bottom_any, must_cancel_any, must_delete_any, must_export_any, must_image_any, must_import_any, must_progress_bar, must_recycler_view, must_select_all_any, must_space_all_tv, must_space_use_tv, must_video_any);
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
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    /**
     * Unregistering here rather than when the view goes away keeps the subscription across view
     * recreation. The isRegistered guard in onViewCreated prevents a second registration, which
     * EventBus would reject with an exception.
     */
    @Override
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Only events whose target equals "PictureBackupFragment"
     * trigger a reload; all others are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PictureBackupEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getTarget(), "PictureBackupFragment")) {
            reloadData();
        }
    }

    /**
     * Sets up the list and controls, then reselects selectedTab. The adapter must be created
     * before selectTab runs, because selectTab calls reloadData, which uses it.
     */
    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // A new adapter is built on every view creation and replaces the earlier one, so the
        // decoration, init call and listeners below all apply to this instance.
        adapter = new PrivacyAdapter(requireActivity());
        PrivacyItemDecoration mItemDecoration = new PrivacyItemDecoration(requireContext());
        PrivacyAdapter mAdapter = this.adapter;
        if (mAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }

        dataBinding.mustRecyclerView.addItemDecoration(mItemDecoration);

        PrivacyAdapter mAdapter2 = this.adapter;
        if (mAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        mAdapter2.init(dataBinding.mustRecyclerView);

        ShapeTextView must_import_any = dataBinding.mustImportAny;
        Intrinsics.checkNotNullExpressionValue(must_import_any, "mustImportAny");
        // Each control gets a BackupSpaceClickListener bound to this fragment with its own code: 1
        // to 5 here, then 6, 7 and 0 for the three tabs.
        ViewUtils.setOnClick(must_import_any, new BackupSpaceClickListener(this, 1));

        FrameLayout mSelectAllAny = dataBinding.mustSelectAllAny;
        Intrinsics.checkNotNullExpressionValue(mSelectAllAny, "mustSelectAllAny");
        ViewUtils.setOnClick(mSelectAllAny, new BackupSpaceClickListener(this, 2));
        FrameLayout must_cancel_any = dataBinding.mustCancelAny;
        Intrinsics.checkNotNullExpressionValue(must_cancel_any, "mustCancelAny");
        ViewUtils.setOnClick(must_cancel_any, new BackupSpaceClickListener(this, 3));
        FrameLayout must_export_any = dataBinding.mustExportAny;
        Intrinsics.checkNotNullExpressionValue(must_export_any, "mustExportAny");
        ViewUtils.setOnClick(must_export_any, new BackupSpaceClickListener(this,4));
        FrameLayout must_delete_any = dataBinding.mustDeleteAny;
        Intrinsics.checkNotNullExpressionValue(must_delete_any, "mustDeleteAny");
        ViewUtils.setOnClick(must_delete_any, new BackupSpaceClickListener(this, 5));

        PrivacyAdapter mAdapter3 = this.adapter;
        if (mAdapter3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Item taps and long presses get a BackupSpacePreviewAction bound to this fragment, with
        // codes 0 and 1.
        mAdapter3.setClickListener(new BackupSpacePreviewAction(this,0));
        mAdapter3.setLongClickListener(new BackupSpacePreviewAction(this,1));

        // Runs before the tab listeners are attached, so the initial selection does not go through
        // a click listener. On a recreated view it restores the tab chosen before.
        selectTab(selectedTab);
        TextView tabAll = dataBinding.mustAllAny;
        Intrinsics.checkNotNullExpressionValue(tabAll, "mustAllAny");
        ViewUtils.setOnClick(tabAll, new BackupSpaceClickListener(this, 6));
        TextView tabPicture = dataBinding.mustImageAny;
        Intrinsics.checkNotNullExpressionValue(tabPicture, "mustImageAny");
        ViewUtils.setOnClick(tabPicture, new BackupSpaceClickListener(this, 7));
        TextView tabVideo = dataBinding.mustVideoAny;
        Intrinsics.checkNotNullExpressionValue(tabVideo, "mustVideoAny");
        ViewUtils.setOnClick(tabVideo, new BackupSpaceClickListener(this, 0));
    }
}
