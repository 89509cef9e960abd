/*
 * Shows the video page of the backup area, built like the photo page: a PrivacyAdapter list filled
 * by a VideoScanLauncher coroutine over the app's files directory. CTVideoClickAction codes drive
 * the toolbar buttons and CTVideoFileHandler handles item taps and long presses. onCreateView
 * binds the views, and onViewCreated creates the adapter and registers with EventBus. loadVideos
 * needs all of these, so it must not run earlier. It reloads on first visibility and whenever a
 * PictureBackupEvent names "VideoBackupFragment". VipChangeEvent outcomes apply at once or wait in
 * pendingRefresh until onResume.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.backup.CTVideoClickAction;
import app.backup.CTVideoFileHandler;
import app.backup.VideoScanLauncher;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentCtVideoBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import app.util.ViewUtils;

import app.ui.AppDialog;
import common.EmptyView;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import app.event.BackupRefreshEvent;
import app.event.PictureBackupEvent;
import app.event.VipChangeEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public final class CTVideoFragment extends BaseFragment {

    /**
     * Assigned in onCreateView; a missing child view throws there, so each view it holds is
     * non-null.
     */
    public FragmentCtVideoBinding binding;
    /**
     * Created in onViewCreated and used by loadVideos, onResume and onVipChangeEvent, which
     * therefore need the view to exist.
     */
    public PrivacyAdapter adapter;
    public AppDialog loadingDialog;
    /**
     * Becomes true only after the first loadVideos, and gates onVipChangeEvent until then.
     */
    public boolean initialized = false;
    /**
     * Records a non-VIP change so the next onResume performs one resetHeaderAd(false) and clears
     * it.
     */
    public boolean pendingRefresh = false;
    /** Read by ImportCallback next to the other pages' start values. */
    public static final int defaultType = 0;

    @Override
    public final void onFirstVisible() {
        loadVideos();
        initialized = true;
    }

    /**
     * Clears selection, hides the bottom action bar and posts a BackupRefreshEvent(false), then
     * either launches the scan or empties the list.
     */
    public final void loadVideos() {
        // Leaves selection mode: no position, nothing selected
        adapter.updateSelection(-1, false, false);
        LinearLayout mustBottomAny = binding.mustBottomAny;
        Intrinsics.checkNotNullExpressionValue(mustBottomAny, "mustBottomAny");
        ViewUtils.hide(mustBottomAny);
        EventBus.getDefault().post(new BackupRefreshEvent(false));
        // Scan the app's files only while all-files access is granted
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            File file = requireContext().getFilesDir();
            VideoScanLauncher videoScanLauncher = new VideoScanLauncher(file, this);
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            // Launched in the lifecycle scope so the scan is cancelled with the fragment; the call
            // returns at once without waiting for it.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, videoScanLauncher);
        } else {
            // Without all-files access the list is replaced by an empty one rather than left with
            // stale entries.
            adapter.setData(new ArrayList<>());
        }
    }

    /**
     * Each lookup first stores its resource id in id, so on failure the exception names the first
     * view that was not found.
     */
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View root = inflater.inflate(R.layout.fragment_ct_video, container, false);
        int id = R.id.must_bottom_any;
        LinearLayout mustBottomAny = ViewBindings.findChildViewById(root, id);
        if (mustBottomAny != null) {
            id = R.id.must_cancel_any;
            FrameLayout mustCancelAny = ViewBindings.findChildViewById(root, id);
            if (mustCancelAny != null) {
                id = R.id.must_delete_any;
                FrameLayout mustDeleteAny = ViewBindings.findChildViewById(root, id);
                if (mustDeleteAny != null) {
                    id = R.id.must_export_any;
                    FrameLayout mustExportAny = ViewBindings.findChildViewById(root, id);
                    if (mustExportAny != null) {
                        id = R.id.must_recycler_view;
                        RecyclerView mustRecyclerView = ViewBindings.findChildViewById(root, id);
                        if (mustRecyclerView != null) {
                            id = R.id.must_select_all_any;
                            FrameLayout mustSelectAllAny = ViewBindings.findChildViewById(root, id);
                            if (mustSelectAllAny != null) {
                                id = R.id.tv_add_video;
                                ShapeTextView tvAddVideo = ViewBindings.findChildViewById(root, id);
                                if (tvAddVideo != null) {
                                    // The root must be a ConstraintLayout; any other root type
                                    // throws a ClassCastException at this cast.
                                    binding = new FragmentCtVideoBinding((ConstraintLayout) root, mustBottomAny,
                                            mustCancelAny, mustDeleteAny, mustExportAny,
                                            mustRecyclerView, mustSelectAllAny, tvAddVideo);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // For example, with tv_add_video absent, id is R.id.tv_add_video and that resource name
        // goes into the message.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(
                id)));
    }

    @Override
    public final void onDestroy() {
        // Pairs with the conditional register in onViewCreated, so only an instance that was
        // registered gets unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PictureBackupEvent pictureBackupEvent) {
        Intrinsics.checkNotNullParameter(pictureBackupEvent, "event");
        String tag = pictureBackupEvent.getTarget();
        // Only this exact target reloads the page; other targets, or a null one, are ignored by
        // areEqual.
        if (Intrinsics.areEqual(tag, "VideoBackupFragment")) {
            loadVideos();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs the header reset that a non-VIP event put off, once, then clears the flag.
        if (pendingRefresh) {
            adapter.resetHeaderAd(false);
            pendingRefresh = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Guarded because EventBus throws if the same subscriber registers twice, which a second
        // view creation for this instance would otherwise do.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        adapter = new PrivacyAdapter(requireActivity);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        adapter.emptyView = new EmptyView(requireContext);
        RecyclerView rcvView = binding.mustRecyclerView;
        adapter.init(rcvView);
        ShapeTextView tvAddVideo = binding.tvAddVideo;
        Intrinsics.checkNotNullExpressionValue(tvAddVideo, "tvAddVideo");
        // Codes 1 to 5 tell the five CTVideoClickAction instances apart, from tv_add_video through
        // must_delete_any.
        ViewUtils.setOnClick(tvAddVideo, new CTVideoClickAction(this, 1));
        FrameLayout mustSelectAllAny = binding.mustSelectAllAny;
        Intrinsics.checkNotNullExpressionValue(mustSelectAllAny, "mustSelectAllAny");
        ViewUtils.setOnClick(mustSelectAllAny, new CTVideoClickAction(this, 2));
        FrameLayout mustCancelAny = binding.mustCancelAny;
        Intrinsics.checkNotNullExpressionValue(mustCancelAny, "mustCancelAny");
        ViewUtils.setOnClick(mustCancelAny, new CTVideoClickAction(this, 3));
        FrameLayout mustExportAny = binding.mustExportAny;
        Intrinsics.checkNotNullExpressionValue(mustExportAny, "mustExportAny");
        ViewUtils.setOnClick(mustExportAny, new CTVideoClickAction(this, 4));
        FrameLayout mustDeleteAny = binding.mustDeleteAny;
        Intrinsics.checkNotNullExpressionValue(mustDeleteAny, "mustDeleteAny");
        ViewUtils.setOnClick(mustDeleteAny, new CTVideoClickAction(this, 5));

        // Code 0 serves item taps and code 1 long presses.
        adapter.setClickListener(new CTVideoFileHandler(this, 0));
        adapter.setLongClickListener(new CTVideoFileHandler(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent vipChangeEvent) {
        Intrinsics.checkNotNullParameter(vipChangeEvent, "event");
        // Nothing happens before the first load; a change to VIP resets the header immediately,
        // while any other change is held for onResume.
        if (initialized) {
            if (vipChangeEvent.isVip()) {
                adapter.resetHeaderAd(true);
            } else {
                pendingRefresh = true;
            }
        }
    }
}
