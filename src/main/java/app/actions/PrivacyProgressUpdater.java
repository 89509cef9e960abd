/*
 * Coroutine body that refreshes the privacy screen from precomputed storage sizes and three item
 * lists. It writes the used and total size labels, sets the progress bar to used over total, and
 * shows or hides the select-all label depending on whether the must-select list is empty. It then
 * gives the adapter the list that matches the current tab. Every read of the activity's binding or
 * adapter throws if that field is still unset, so the activity must set both before this runs.
 */
package app.actions;

import android.widget.TextView;

import com.ralterix.hidden.databinding.ActivityPrivacyBinding;
import com.ralterix.hidden.ui.PrivacyActivity;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;

import java.util.ArrayList;

import app.util.ViewUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class PrivacyProgressUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Shown for any tab that is neither TAB_PHOTOS nor TAB_VIDEOS; whether it is empty also
     * decides the select-all label.
     */
    public final ArrayList mustSelectList;
    public final ArrayList allList;
    public final ArrayList unselectedList;
    public final PrivacyActivity activity;
    /**
     * Printed with a "G" suffix and also used as the progress bar maximum.
     */
    public final long totalSize;
    public final long freeSize;

    public PrivacyProgressUpdater(PrivacyActivity activity, long totalSize, long freeSize, ArrayList mustSelectList, ArrayList allList, ArrayList unselectedList, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.totalSize = totalSize;
        this.freeSize = freeSize;
        this.mustSelectList = mustSelectList;
        this.allList = allList;
        this.unselectedList = unselectedList;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ActivityPrivacyBinding binding = activity.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        long total = totalSize;
        long free = freeSize;
        // Used size is total minus free, computed before the string is joined, so total 64 and
        // free 20 print "44G".
        binding.usedSizeTv.setText(total - free + "G");
        // The binding field is read again before each step; if it is null, this throws
        // UninitializedPropertyAccessException naming mDataBinding.
        binding = activity.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding.totalSizeTv.setText(total + "G");
        binding = activity.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        // The cast keeps the low 32 bits of the long, which matches the value for any size below
        // Integer.MAX_VALUE; with total 64 and used 44 the bar is about 69 percent full.
        binding.progressBar.setMax((int)total);
        binding = activity.mDataBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        }
        binding.progressBar.setProgress((int)(total - free));
        // A non-empty must-select list shows the select-all label and an empty one hides it,
        // whatever tab is current.
        if (!mustSelectList.isEmpty()) {
            binding = activity.mDataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView mustSelectAllTv = binding.mustSelectAllTv;
            Intrinsics.checkNotNull(mustSelectAllTv, "mustSelectAllTv");
            ViewUtils.show(mustSelectAllTv);
        } else {
            binding = activity.mDataBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            }
            TextView mustSelectAllTv = binding.mustSelectAllTv;
            Intrinsics.checkNotNull(mustSelectAllTv, "mustSelectAllTv");
            ViewUtils.hide(mustSelectAllTv);
        }
        PrivacyAdapter adapter = activity.mAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        // The tab is read once, so the list choice below stays consistent even if the field
        // changes during this run.
        int tab = activity.currentTab;
        // the must-select list is shown unless one of the two other tabs is active
        ArrayList list = mustSelectList;
        // TAB_PHOTOS and TAB_VIDEOS are read from the activity on each run, so any other tab
        // value falls back to the must-select list.
        if (tab == activity.TAB_PHOTOS) {
            list = allList;
        } else if (tab == activity.TAB_VIDEOS) {
            list = unselectedList;
        }
        // The chosen list object itself is passed; no copy is made here.
        adapter.setData(list);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // Every captured value is copied into a new instance, so each invoke works with the same
        // inputs.
        return new PrivacyProgressUpdater(activity, totalSize, freeSize, mustSelectList, allList, unselectedList, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((PrivacyProgressUpdater)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
