/*
 * Pushes a storage summary and a media list into BackupSpaceFragment's views. The coroutine
 * runtime calls invoke with a scope and a continuation. invoke uses create to build a fresh
 * instance carrying the same six captured values, then runs invokeSuspend on it with Unit. That
 * body has no suspension point, so in one pass it writes the free and total counts as text, sizes
 * the progress bar, and gives the adapter the list for the selected tab. It reads the fragment's
 * binding and adapter fields directly, so both must be set before the coroutine starts.
 */
package app.backup;

import com.ralterix.hidden.databinding.FragmentBackupSpaceBinding;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.BackupSpaceFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class BackupSpaceUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupSpaceFragment fragment;
    /**
     * Raw counts as given by the caller; nothing here checks that used stays at or below total.
     */
    public final long total;
    public final long used;
    /**
     * One list per tab. Each run hands only one of the three to the adapter, chosen by the
     * fragment's selected tab at that moment.
     */
    public final ArrayList imageList;
    public final ArrayList videoList;
    public final ArrayList otherList;

    public BackupSpaceUpdateCoroutine(BackupSpaceFragment backupSpaceFragment, long total, long used, ArrayList imageList,
                                      ArrayList videoList, ArrayList otherList, Continuation continuation) {
        // Arity 2 matches the scope and continuation pair that invoke receives.
        super(2, continuation);
        this.fragment = backupSpaceFragment;
        this.total = total;
        this.used = used;
        this.imageList = imageList;
        this.videoList = videoList;
        this.otherList = otherList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each start gets its own instance bound to the new continuation. The captured fragment,
        // counts and lists are reused as they are.
        return new BackupSpaceUpdateCoroutine(this.fragment, this.total, this.used, this.imageList, this.videoList, this.otherList, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope is only cast here and create ignores it; Unit stands for the successful
        // initial result given to invokeSuspend.
        return ((BackupSpaceUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the incoming result carries an exception, so no view is touched after a
        // failed start.
        ResultKt.throwOnFailure(obj);
        long total = this.total;
        long used = this.used;

        // Example: total 100 and used 30 give free 70, which becomes the text 70, while the total
        // view gets the text 100.
        long free = total - used;
        String freeStr = free + "";
        BackupSpaceFragment backupSpaceFragment = this.fragment;
        FragmentBackupSpaceBinding dataBinding = backupSpaceFragment.dataBinding;
        // Each access re-reads the binding field and throws UninitializedPropertyAccessException
        // if it is unset. The throw null that follows is never reached, because the call before it
        // always throws.
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        } else {
            dataBinding.mustSpaceUseTv.setText(freeStr);
            String totalStr = total + "";

            FragmentBackupSpaceBinding dataBinding2 = backupSpaceFragment.dataBinding;
            if (dataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            } else {
                dataBinding2.mustSpaceAllTv.setText(totalStr);
                // The bar shows the free share, not the used share: with total 100 and used 30 it
                // sits at 70 of 100. The int casts keep only the low 32 bits, so the bar matches
                // the text only while both counts fit in an int.
                int progress = (int) (total - used);
                FragmentBackupSpaceBinding dataBinding3 = backupSpaceFragment.dataBinding;
                if (dataBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else {
                    dataBinding3.mustProgressBar.setMax((int) total);

                    FragmentBackupSpaceBinding dataBinding4 = backupSpaceFragment.dataBinding;
                    if (dataBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    } else {
                        dataBinding4.mustProgressBar.setProgress(progress);
                        PrivacyAdapter privacyAdapter = backupSpaceFragment.adapter;
                        if (privacyAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        } else {
                            int selectedTab = backupSpaceFragment.selectedTab;
                            // If the selected tab equals imageTab, imageList is used; otherwise,
                            // if it equals videoTab, videoList is used; any other value falls back
                            // to otherList.
                            ArrayList data = selectedTab == backupSpaceFragment.imageTab ? this.imageList : selectedTab == backupSpaceFragment.videoTab ? this.videoList : this.otherList;
                            privacyAdapter.setData(data);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
    }
}
