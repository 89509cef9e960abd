/*
 * Hosts the video backup screen, which lists backed-up items through a PrivacyAdapter and shows a
 * bottom action bar of buttons that all route through VideoBackupClickHandler with distinct
 * integer codes. onCreateView builds the binding and onViewCreated creates the adapter, wires the
 * clicks and registers with EventBus, so both must run before refreshStorage, which throws if the
 * adapter or binding is still unset. refreshStorage runs on first visibility and whenever a
 * PictureBackupEvent targets this fragment; it either launches a storage scan or clears the list.
 * Header-ad resets for membership changes happen either at once or deferred to the next onResume
 * through pendingVipRefresh.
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

import app.backup.VideoBackupClickHandler;
import app.backup.VideoPreviewAction;
import app.backup.VideoBackupScanLauncher;

import com.allen.library.shape.ShapeTextView;
import com.csct.ctcalculator.R;
import com.hjq.permissions.XXPermissions;
import com.ralterix.hidden.databinding.FragmentVideoBackupBinding;
import com.ralterix.hidden.ui.BaseFragment;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.king.view.circleprogressview.CircleProgressView;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.io.File;
import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import app.event.BackupRefreshEvent;
import app.event.PictureBackupEvent;
import app.event.VipChangeEvent;

import app.util.ViewUtils;

import app.ui.AppDialog;
import app.ui.PrivacyEmptyView;

public final class VideoBackupFragment extends BaseFragment {
    /**
     * Set only by onCreateView; every access first checks for null and throws the Kotlin
     * uninitialized-property exception rather than a plain NullPointerException.
     */
    public FragmentVideoBackupBinding binding;
    /**
     * Created anew in each onViewCreated, so a recreated view gets a fresh adapter bound to the
     * new RecyclerView.
     */
    public PrivacyAdapter mAdapter;
    public AppDialog loadingDialog;
    /**
     * Set when a non-member VipChangeEvent arrives after the first load; onResume consumes it and
     * clears it, so the reset runs at most once per event.
     */
    public boolean pendingVipRefresh;
    /**
     * Stays false until the first refreshStorage completes, which makes onVipChangeEvent ignore
     * membership changes that arrive before any data was loaded.
     */
    public boolean hasLoaded = false;
    public static final int initialIndex = 0;

    /**
     * Resets the list to its idle state and reloads it: the selection is cleared, the bottom
     * action bar is hidden, a BackupRefreshEvent(false) is broadcast, and then the contents depend
     * on the all-files storage permission.
     */
    public final void refreshStorage() {
        PrivacyAdapter privacyAdapter = this.mAdapter;
        if (privacyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // Clears any selection with index -1 before the data changes, so the hidden action bar and
        // the adapter's selection state agree.
        privacyAdapter.updateSelection(-1, false, false);
        FragmentVideoBackupBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        LinearLayout mustBottomAny = binding.mustBottomAny;
        Intrinsics.checkNotNullExpressionValue(mustBottomAny, "mustBottomAny");
        ViewUtils.hide(mustBottomAny);
        EventBus.getDefault().post(new BackupRefreshEvent(false));
        // Without the all-files permission no scan is started and the list is emptied instead,
        // which lets the adapter show its empty view.
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            File filesDir = requireContext().getFilesDir();
            // sizes in GiB
            long freeSpace = filesDir.getFreeSpace() / 1073741824;
            // The scan runs in the fragment's lifecycle scope, so it is cancelled when the
            // fragment is destroyed; it receives the files directory, this fragment and the total
            // and free sizes.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new VideoBackupScanLauncher(filesDir, this, filesDir.getTotalSpace() / 1073741824, freeSpace));
        } else {
            PrivacyAdapter privacyAdapter2 = this.mAdapter;
            if (privacyAdapter2 != null) {
                privacyAdapter2.setData(new ArrayList<>());
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container, since the fragment manager attaches the
        // returned root itself.
        View inflate = inflater.inflate(R.layout.fragment_video_backup, container, false);
        // i always holds the ID being looked up, so when a lookup fails the exception below names
        // the first required view that is absent from the layout.
        int i = R.id.iv_main_top;
        // iv_main_top is checked for presence only and is not kept in the binding.
        if (((ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_main_top)) != null) {
            i = R.id.must_bottom_any;
            LinearLayout linearLayout = ViewBindings.findChildViewById(inflate, R.id.must_bottom_any);
            if (linearLayout != null) {
                i = R.id.must_cancel_any;
                FrameLayout frameLayout = ViewBindings.findChildViewById(inflate, R.id.must_cancel_any);
                if (frameLayout != null) {
                    i = R.id.must_delete_any;
                    FrameLayout frameLayout2 = ViewBindings.findChildViewById(inflate, R.id.must_delete_any);
                    if (frameLayout2 != null) {
                        i = R.id.must_export_any;
                        FrameLayout frameLayout3 = ViewBindings.findChildViewById(inflate, R.id.must_export_any);
                        if (frameLayout3 != null) {
                            i = R.id.must_import_any;
                            ShapeTextView shapeTextView = ViewBindings.findChildViewById(inflate, R.id.must_import_any);
                            if (shapeTextView != null) {
                                i = R.id.must_progress_bar;
                                CircleProgressView circleProgressView = ViewBindings.findChildViewById(inflate, R.id.must_progress_bar);
                                if (circleProgressView != null) {
                                    i = R.id.must_recycler_view;
                                    RecyclerView recyclerView = ViewBindings.findChildViewById(inflate, R.id.must_recycler_view);
                                    if (recyclerView != null) {
                                        i = R.id.must_select_all_any;
                                        FrameLayout frameLayout4 = ViewBindings.findChildViewById(inflate, R.id.must_select_all_any);
                                        if (frameLayout4 != null) {
                                            i = R.id.must_space_all_tv;
                                            TextView textView = ViewBindings.findChildViewById(inflate, R.id.must_space_all_tv);
                                            if (textView != null) {
                                                i = R.id.must_space_use_tv;
                                                TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.must_space_use_tv);
                                                if (textView2 != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                                                    this.binding = new FragmentVideoBackupBinding(constraintLayout, linearLayout, frameLayout, frameLayout2, frameLayout3, shapeTextView, circleProgressView, recyclerView, frameLayout4, textView, textView2);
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
        // Reached only when one of the nested lookups returned null; getResourceName turns the
        // numeric ID into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public final void onDestroy() {
        // The isRegistered check keeps this safe when no registration happened, for example if the
        // view was never created.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        super.onDestroy();
    }

    @Override
    public final void onFirstVisible() {
        refreshStorage();
        this.hasLoaded = true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onPrivacyJumpEvent(PictureBackupEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (Intrinsics.areEqual(event.getTarget(), "VideoBackupFragment")) {
            refreshStorage();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Applies a reset deferred by onVipChangeEvent now that the fragment is in the foreground.
        if (this.pendingVipRefresh) {
            PrivacyAdapter privacyAdapter = this.mAdapter;
            if (privacyAdapter == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                throw null;
            }
            privacyAdapter.resetHeaderAd(false);
            this.pendingVipRefresh = false;
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // The view can be recreated while the fragment instance lives on and unregistering happens
        // only in onDestroy, so this guard prevents a second registration, which EventBus rejects
        // with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        PrivacyAdapter privacyAdapter = new PrivacyAdapter(requireActivity);
        this.mAdapter = privacyAdapter;
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext(...)");
        PrivacyEmptyView addFooterView = new PrivacyEmptyView(requireContext);
        // The add control inside the empty view is optional; without it the empty view simply has
        // no click action.
        View findViewById = addFooterView.findViewById(R.id.must_add_any);
        if (findViewById != null) {
            ViewUtils.setOnClick(findViewById, new VideoBackupClickHandler(this, 0));
        }
        privacyAdapter.emptyView = addFooterView;
        FragmentVideoBackupBinding fragmentVideoBackupBinding = this.binding;
        if (fragmentVideoBackupBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // init needs the binding's RecyclerView, so it relies on onCreateView having run first.
        privacyAdapter.init(fragmentVideoBackupBinding.mustRecyclerView);
        FragmentVideoBackupBinding fragmentVideoBackupBinding2 = this.binding;
        if (fragmentVideoBackupBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        ShapeTextView mustImportAny = fragmentVideoBackupBinding2.mustImportAny;
        Intrinsics.checkNotNullExpressionValue(mustImportAny, "mustImportAny");
        ViewUtils.setOnClick(mustImportAny, new VideoBackupClickHandler(this, 2));
        FragmentVideoBackupBinding fragmentVideoBackupBinding3 = this.binding;
        if (fragmentVideoBackupBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustSelectAllAny = fragmentVideoBackupBinding3.mustSelectAllAny;
        Intrinsics.checkNotNullExpressionValue(mustSelectAllAny, "mustSelectAllAny");
        ViewUtils.setOnClick(mustSelectAllAny, new VideoBackupClickHandler(this, 3));
        FragmentVideoBackupBinding fragmentVideoBackupBinding4 = this.binding;
        if (fragmentVideoBackupBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustCancelAny = fragmentVideoBackupBinding4.mustCancelAny;
        Intrinsics.checkNotNullExpressionValue(mustCancelAny, "mustCancelAny");
        ViewUtils.setOnClick(mustCancelAny, new VideoBackupClickHandler(this, 4));
        FragmentVideoBackupBinding fragmentVideoBackupBinding5 = this.binding;
        if (fragmentVideoBackupBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustExportAny = fragmentVideoBackupBinding5.mustExportAny;
        Intrinsics.checkNotNullExpressionValue(mustExportAny, "mustExportAny");
        ViewUtils.setOnClick(mustExportAny, new VideoBackupClickHandler(this, 5));
        FragmentVideoBackupBinding fragmentVideoBackupBinding6 = this.binding;
        if (fragmentVideoBackupBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        FrameLayout mustDeleteAny = fragmentVideoBackupBinding6.mustDeleteAny;
        Intrinsics.checkNotNullExpressionValue(mustDeleteAny, "mustDeleteAny");
        ViewUtils.setOnClick(mustDeleteAny, new VideoBackupClickHandler(this, 6));
        // Item taps and long presses use the same handler class with codes 0 and 1, and the
        // bottom-bar buttons use VideoBackupClickHandler codes 2 to 6; the code selects the
        // action.
        privacyAdapter.setClickListener(new VideoPreviewAction(this, 0));
        privacyAdapter.setLongClickListener(new VideoPreviewAction(this, 1));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onVipChangeEvent(VipChangeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (this.hasLoaded) {
            if (event.isVip()) {
                PrivacyAdapter privacyAdapter = this.mAdapter;
                if (privacyAdapter != null) {
                    privacyAdapter.resetHeaderAd(true);
                    return;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                    throw null;
                }
            }
            this.pendingVipRefresh = true;
        }
    }
}
