/*
 * Lists backed-up pictures and manages their selection and actions. onCreateView inflates the
 * layout and builds the binding. onViewCreated creates the PrivacyAdapter, its empty view and
 * every click handler. loadPictures clears the selection, hides the bottom action bar and then
 * starts a coroutine scan, or empties the list when all-files access is missing. The fragment
 * stays registered on EventBus from onViewCreated until onDestroy: a PictureBackupEvent aimed at
 * it reloads the list, and a VipChangeEvent resets the header ad at once or defers that reset to
 * onResume through needRefresh. binding and adapter must be set before loadPictures or any handler
 * runs, or the access throws.
 */
package com.ralterix.hidden.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.backup.PictureScanLauncher;
import app.backup.PictureBackupClickAction;
import app.backup.PictureBackupFileHandler;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentPictureBackupBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.king.view.circleprogressview.CircleProgressView;

import app.ui.AppDialog;
import app.ui.PrivacyEmptyView;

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

import app.util.ViewUtils;

public final class PictureBackupFragment extends BaseFragment {
    public static final int DEFAULT_MODE = 0;
    /**
     * Assigned in onCreateView. Any read before that throws an uninitialized-property exception
     * under the name "mDataBinding".
     */
    public FragmentPictureBackupBinding binding;
    /**
     * Created anew in onViewCreated each time the view is built. loadPictures, onResume and the
     * VIP handler all depend on it already existing.
     */
    public PrivacyAdapter adapter;
    public AppDialog dialog;
    /**
     * Set only by a non-VIP VipChangeEvent after initialization. onResume consumes it once,
     * resetting the header ad with false and then clearing it.
     */
    public boolean needRefresh;
    /**
     * Set only after the first onFirstVisible, so VIP events before that are ignored.
     */
    public boolean initialized;

    /**
     * initialized becomes true only after the first load has been started. Until then,
     * onVipChangeEvent drops every event.
     */
    @Override // com.ralterix.hidden.ui.BaseFragment
    public final void onFirstVisible() {
        loadPictures();
        this.initialized = true;
    }

    /**
     * Each reload starts from a clean state. The selection is cleared with -1 and both flags
     * false, the bottom action bar is hidden, and BackupRefreshEvent(false) is posted to other
     * subscribers before any scan begins.
     */
    public final void loadPictures() {
        PrivacyAdapter privacyAdapter = this.adapter;
        if (privacyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        privacyAdapter.updateSelection(-1, false, false);
        FragmentPictureBackupBinding fragmentPictureBackupBinding = this.binding;
        if (fragmentPictureBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout mustBottomAny = fragmentPictureBackupBinding.mustBottomAny;
        Intrinsics.checkNotNullExpressionValue(mustBottomAny, "mustBottomAny");
        ViewUtils.hide(mustBottomAny);
        EventBus.getDefault().post(new BackupRefreshEvent(false));
        // Without MANAGE_EXTERNAL_STORAGE no scan runs, and the adapter is given an empty list in
        // its place.
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            // Integer division by 1073741824 (2^30) truncates to whole units, so 64,424,509,440
            // bytes gives 60 and 1.9 units of free space gives 1. The launch uses the fragment's
            // lifecycle scope, so the scan is cancelled when that lifecycle is destroyed.
            File filesDir = requireContext().getFilesDir();
            // total and free space in GB
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PictureScanLauncher(filesDir, this, filesDir.getTotalSpace() / 1073741824, filesDir.getFreeSpace() / 1073741824));
            return;
        }
        PrivacyAdapter privacyAdapter2 = this.adapter;
        if (privacyAdapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        privacyAdapter2.setData(new ArrayList());
    }

    @Override // androidx.fragment.app.Fragment
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Each required child is looked up in turn, and id records the id being checked so the
        // exception below can name the missing view.
        View inflate = inflater.inflate(R.layout.fragment_picture_backup, root, false);
        // iv_main_top only has to exist; it is not passed to the binding.
        int id = R.id.iv_main_top;
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_main_top)) != null) {
            id = R.id.must_bottom_any;
            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.must_bottom_any);
            if (linearLayout != null) {
                id = R.id.must_cancel_any;
                FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.must_cancel_any);
                if (frameLayout != null) {
                    id = R.id.must_delete_any;
                    FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, R.id.must_delete_any);
                    if (frameLayout2 != null) {
                        id = R.id.must_export_any;
                        FrameLayout frameLayout3 = ViewBindings.findChildViewById(inflate, R.id.must_export_any);
                        if (frameLayout3 != null) {
                            id = R.id.must_import_any;
                            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.must_import_any);
                            if (shapeTextView != null) {
                                id = R.id.must_progress_bar;
                                CircleProgressView circleProgressView = ViewBindings.findChildViewById(inflate, R.id.must_progress_bar);
                                if (circleProgressView != null) {
                                    id = R.id.must_recycler_view;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                                    if (recyclerView != null) {
                                        id = R.id.must_select_all_any;
                                        FrameLayout frameLayout4 = ViewBindings.findChildViewById(inflate, R.id.must_select_all_any);
                                        if (frameLayout4 != null) {
                                            id = R.id.must_space_all_tv;
                                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_space_all_tv);
                                            if (textView != null) {
                                                id = R.id.must_space_use_tv;
                                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.must_space_use_tv);
                                                if (textView2 != null) {
                                                    // The root is cast to ConstraintLayout, so the
                                                    // layout's root must be one. The binding receives
                                                    // the ten child views in the same order the lookups
                                                    // ran.
                                                    this.binding = new FragmentPictureBackupBinding((ConstraintLayout) inflate, linearLayout, frameLayout, frameLayout2, frameLayout3, shapeTextView, circleProgressView, recyclerView, frameLayout4, textView, textView2);
                                                    return inflate;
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
        // Reached only when a lookup returns null, and id then names that first missing view. For
        // example, if must_export_any is absent, the message names that resource and none of the
        // later views are looked up.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Unregistering in onDestroy rather than onDestroyView keeps the handlers subscribed while the
     * view is being rebuilt. The guarded registration in onViewCreated then stops a new view from
     * registering a second time.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    /**
     * Delivered on the main thread. Events aimed at other targets are ignored, and a match reruns
     * the whole loadPictures, including the selection reset and the hidden action bar.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PictureBackupEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getTarget(), "PictureBackupFragment")) {
            loadPictures();
        }
    }

    /**
     * This applies a VIP loss that arrived earlier: the header ad is reset with false once, and
     * the flag is cleared so later resumes skip the reset.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onResume() {
        super.onResume();
        if (this.needRefresh) {
            PrivacyAdapter privacyAdapter = this.adapter;
            if (privacyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            privacyAdapter.resetHeaderAd(false);
            this.needRefresh = false;
        }
    }

    /**
     * The adapter is built before anything is attached to it: first the empty view, then init on
     * the new RecyclerView, then the item listeners. A recreated view therefore always gets a
     * fresh adapter bound to its own RecyclerView.
     */
    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        this.adapter = new PrivacyAdapter(requireActivity);
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        View emptyView = new PrivacyEmptyView(requireContext);
        // The must_add_any lookup is null-checked, so an empty view without that child simply gets
        // no handler. When present, it gets action code 0.
        View findViewById = emptyView.findViewById(R.id.must_add_any);
        if (findViewById != null) {
            ViewUtils.setOnClick(findViewById, new PictureBackupClickAction(this, 0));
        }
        PrivacyAdapter adapter = this.adapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The empty view is stored on the adapter before init binds the adapter to the
        // RecyclerView.
        adapter.emptyView = emptyView;
        FragmentPictureBackupBinding fragmentPictureBackupBinding = this.binding;
        if (fragmentPictureBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        adapter.init(fragmentPictureBackupBinding.mustRecyclerView);
        FragmentPictureBackupBinding fragmentPictureBackupBinding2 = this.binding;
        if (fragmentPictureBackupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView mustImportAny = fragmentPictureBackupBinding2.mustImportAny;
        Intrinsics.checkNotNullExpressionValue(mustImportAny, "mustImportAny");
        // PictureBackupClickAction takes the fragment and a code. The codes are 2 for
        // must_import_any, 3 for must_select_all_any, 4 for must_cancel_any, 5 for must_export_any
        // and 6 for must_delete_any, besides 0 for the empty view's button.
        ViewUtils.setOnClick(mustImportAny, new PictureBackupClickAction(this, 2));
        FragmentPictureBackupBinding fragmentPictureBackupBinding3 = this.binding;
        if (fragmentPictureBackupBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustSelectAllAny = fragmentPictureBackupBinding3.mustSelectAllAny;
        Intrinsics.checkNotNullExpressionValue(mustSelectAllAny, "mustSelectAllAny");
        ViewUtils.setOnClick(mustSelectAllAny, new PictureBackupClickAction(this, 3));
        FragmentPictureBackupBinding fragmentPictureBackupBinding4 = this.binding;
        if (fragmentPictureBackupBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustCancelAny = fragmentPictureBackupBinding4.mustCancelAny;
        Intrinsics.checkNotNullExpressionValue(mustCancelAny, "mustCancelAny");
        ViewUtils.setOnClick(mustCancelAny, new PictureBackupClickAction(this, 4));
        FragmentPictureBackupBinding fragmentPictureBackupBinding5 = this.binding;
        if (fragmentPictureBackupBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustExportAny = fragmentPictureBackupBinding5.mustExportAny;
        Intrinsics.checkNotNullExpressionValue(mustExportAny, "mustExportAny");
        ViewUtils.setOnClick(mustExportAny, new PictureBackupClickAction(this, 5));
        FragmentPictureBackupBinding fragmentPictureBackupBinding6 = this.binding;
        if (fragmentPictureBackupBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustDeleteAny = fragmentPictureBackupBinding6.mustDeleteAny;
        Intrinsics.checkNotNullExpressionValue(mustDeleteAny, "mustDeleteAny");
        ViewUtils.setOnClick(mustDeleteAny, new PictureBackupClickAction(this, 6));
        PrivacyAdapter adapter2 = this.adapter;
        if (adapter2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // One handler class serves both item callbacks: code 0 is passed for a click and code 1
        // for a long click.
        adapter2.setClickListener(new PictureBackupFileHandler(this, 0));
        adapter2.setLongClickListener(new PictureBackupFileHandler(this, 1));
    }

    /**
     * Dropped until initialized is true. Gaining VIP resets the header ad with true at once.
     * Losing it only sets needRefresh, so the reset with false waits for the next onResume.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.initialized) {
            if (event.isVip()) {
                PrivacyAdapter privacyAdapter = this.adapter;
                if (privacyAdapter == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
                privacyAdapter.resetHeaderAd(true);
            } else {
                this.needRefresh = true;
            }
        }
    }
}
