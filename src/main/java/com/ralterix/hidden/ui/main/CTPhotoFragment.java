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

import app.backup.CTPhotoCallback;
import backup.CTPhotoClickAction;
import backup.PhotoScanLauncher;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentCtPhotoBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import app.util.ViewUtils;

import common.AppDialog;
import common.PrivacyItemLoader;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;

import runtime.CoroutineLaunch;
import runtime.Preconditions;

import events.BackupRefreshEvent;
import events.PictureBackupEvent;
import events.VipChangeEvent;

import eventbus.EventBus;
import eventbus.Subscribe;

/**
 * Fragment that lists the app's private photos in a selectable grid. The list is loaded lazily on
 * first visibility and reloaded when a PictureBackupEvent is tagged "PictureBackupFragment".
 */
public final class CTPhotoFragment extends BaseFragment {

    public FragmentCtPhotoBinding binding;
    public PrivacyAdapter adapter;
    public AppDialog dataSource;
    /**
     * Set only after the first load, so VIP changes that arrive before the list exists are
     * ignored.
     */
    public boolean initialized = false;
    /**
     * Set when VIP is lost while the fragment may be hidden; the adapter is updated on the next
     * onResume instead of at once.
     */
    public boolean pendingRefresh = false;

    @Override
    public final void onFirstVisible() {
        // Loading runs before the flag is set, so a VIP event posted during the load is still
        // dropped.
        loadPhotos();
        initialized = true;
    }

    /**
     * Resets selection mode, hides the bottom action bar, tells listeners the backup list is
     * refreshing, then rescans. Without all-files access the adapter is given an empty list, so
     * stale items are not kept on screen.
     */
    public final void loadPhotos() {
        // Only the first argument is passed, the mask defaults the other two
        PrivacyAdapter.setSelectMode$default(adapter, false, false, 0, 6);
        LinearLayout tvPermission = binding.mustBottomAny;
        Preconditions.checkNotNullExpressionValue(tvPermission, "mustBottomAny");
        ViewUtils.hide(tvPermission);
        // Posted before the scan starts, so other views leave their refresh state even when
        // permission is missing.
        EventBus.getDefault().post(new BackupRefreshEvent(false));
        // Scan the app's files only while all-files access is granted
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            File file = requireContext().getFilesDir();
            PhotoScanLauncher photoScanLauncher = new PhotoScanLauncher(file, this, null);
            // Tied to the fragment's lifecycle scope, so the scan is cancelled when the fragment
            // is destroyed.
            LifecycleCoroutineScope scope = LifecycleOwnerKt.getLifecycleScope(this);
            CoroutineLaunch.launch(scope, null, 0, photoScanLauncher, 3);
        } else {
            adapter.setData(new ArrayList<>());
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(inflater, "inflater");
        // Inflated with attachToParent false; the fragment manager adds the root to the container
        // itself.
        View root = inflater.inflate(R.layout.fragment_ct_photo, container, false);
        // Each required child is looked up in turn and id tracks the current one, so the exception
        // below names the first view that is missing from the layout.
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
                                id = R.id.tv_add_photo;
                                ShapeTextView tvAddPhoto = ViewBindings.findChildViewById(root, id);
                                if (tvAddPhoto != null) {
                                    // The root is cast to ConstraintLayout, so the layout's root
                                    // element must stay that type.
                                    binding = new FragmentCtPhotoBinding((ConstraintLayout) root, mustBottomAny,
                                            mustCancelAny, mustDeleteAny, mustExportAny,
                                            mustRecyclerView, mustSelectAllAny, tvAddPhoto);
                                    return root;
                                }
                            }
                        }
                    }
                }
            }
        }
        // Fails fast at creation rather than with a null later in onViewCreated.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(
                id)));
    }

    @Override
    public final void onDestroy() {
        // This class never registers itself with the bus in the code shown, so the guard keeps
        // unregister from being called on a subscriber that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PictureBackupEvent pictureBackupEvent) {
        Preconditions.checkNotNullParameter(pictureBackupEvent, "event");
        String tag = pictureBackupEvent.tag;
        // The same event type is shared with the video page, and the tag decides which page
        // reloads.
        if (Preconditions.areEqual(tag, "PictureBackupFragment")) {
            loadPhotos();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (pendingRefresh) {
            // Applies a VIP loss that was deferred while the fragment was in the background.
            adapter.updateVipState(false);
            pendingRefresh = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentActivity requireActivity = requireActivity();
        Preconditions.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // The adapter is rebuilt every time a view is created, so any state it held from an
        // earlier view is lost.
        adapter = new PrivacyAdapter(requireActivity);
        Context requireContext = requireContext();
        Preconditions.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        adapter.itemLoader = new PrivacyItemLoader(requireContext);
        RecyclerView rcvView = binding.mustRecyclerView;
        adapter.init(rcvView);
        ShapeTextView tvAddPhoto = binding.tvAddPhoto;
        Preconditions.checkNotNullExpressionValue(tvAddPhoto, "tvAddPhoto");
        // The int argument picks the action inside CTPhotoClickAction: 1 add, 2 select all, 3
        // cancel, 4 export, 5 delete, matching the buttons they are bound to here.
        ViewUtils.setOnClick(tvAddPhoto, new CTPhotoClickAction(this, 1));
        FrameLayout mustSelectAllAny = binding.mustSelectAllAny;
        Preconditions.checkNotNullExpressionValue(mustSelectAllAny, "mustSelectAllAny");
        ViewUtils.setOnClick(mustSelectAllAny, new CTPhotoClickAction(this, 2));
        FrameLayout mustCancelAny = binding.mustCancelAny;
        Preconditions.checkNotNullExpressionValue(mustCancelAny, "mustCancelAny");
        ViewUtils.setOnClick(mustCancelAny, new CTPhotoClickAction(this, 3));
        FrameLayout mustExportAny = binding.mustExportAny;
        Preconditions.checkNotNullExpressionValue(mustExportAny, "mustExportAny");
        ViewUtils.setOnClick(mustExportAny, new CTPhotoClickAction(this, 4));
        FrameLayout mustDeleteAny = binding.mustDeleteAny;
        Preconditions.checkNotNullExpressionValue(mustDeleteAny, "mustDeleteAny");
        ViewUtils.setOnClick(mustDeleteAny, new CTPhotoClickAction(this, 5));

        // Both listeners are one callback class, and 0 or 1 selects the behaviour inside it.
        adapter.interactListener = new CTPhotoCallback(this, 0);
        adapter.editListener = new CTPhotoCallback(this, 1);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent vipChangeEvent) {
        Preconditions.checkNotNullParameter(vipChangeEvent, "event");
        // Ignored until the first load so the adapter is not updated before it has data.
        if (initialized) {
            // Gaining VIP is applied at once; losing it waits for onResume.
            if (vipChangeEvent.isVip) {
                adapter.updateVipState(true);
            } else {
                pendingRefresh = true;
            }
        }
    }
}
