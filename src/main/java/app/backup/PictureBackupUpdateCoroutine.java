/*
 * Pushes a storage summary and one list into PictureBackupFragment's views. invoke uses create to
 * build a fresh instance with the same fragment, counts and list, then runs invokeSuspend with
 * Unit. That body has no suspension point: it writes free and total as text, sets the progress
 * bar's maximum and progress, then passes the list to the adapter. The fragment's binding and
 * adapter fields must be set before it starts.
 */
package app.backup;

import com.ralterix.hidden.databinding.FragmentPictureBackupBinding;
import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.PictureBackupFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class PictureBackupUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PictureBackupFragment fragment;
    /**
     * Raw counts from the caller; nothing here checks that used stays at or below total.
     */
    public final long total;
    public final long used;
    public final ArrayList list;

    public PictureBackupUpdateCoroutine(PictureBackupFragment pictureBackupFragment, long total, long used, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = pictureBackupFragment;
        this.total = total;
        this.used = used;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new PictureBackupUpdateCoroutine(this.fragment, this.total, this.used, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PictureBackupUpdateCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the start result carries an exception, so no view changes after a failed
        // start.
        ResultKt.throwOnFailure(obj);
        long total = this.total;
        long used = this.used;

        // Example: total 500 and used 120 give free 380, shown as the text 380, while the total
        // view shows 500.
        long free = total - used;
        String freeStr = free + "";
        PictureBackupFragment pictureBackupFragment = this.fragment;
        FragmentPictureBackupBinding dataBinding = pictureBackupFragment.binding;
        // Each access re-reads the binding field and throws UninitializedPropertyAccessException
        // if it is unset. The throw null after it is never reached.
        if (dataBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
            throw null;
        } else {
            dataBinding.mustSpaceUseTv.setText(freeStr);
            String totalStr = total + "";

            FragmentPictureBackupBinding dataBinding2 = pictureBackupFragment.binding;
            if (dataBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                throw null;
            } else {
                dataBinding2.mustSpaceAllTv.setText(totalStr);
                // The bar tracks the free amount: with total 500 and used 120 it sits at 380 of
                // 500. The int casts keep only the low 32 bits, so the bar matches the text only
                // while both counts fit in an int.
                int progress = (int) (total - used);
                FragmentPictureBackupBinding dataBinding3 = pictureBackupFragment.binding;
                if (dataBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                    throw null;
                } else {
                    dataBinding3.mustProgressBar.setMax((int) total);


                    FragmentPictureBackupBinding dataBinding4 = pictureBackupFragment.binding;
                    if (dataBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mDataBinding");
                        throw null;
                    } else {
                        dataBinding4.mustProgressBar.setProgress(progress);
                        PrivacyAdapter privacyAdapter = pictureBackupFragment.adapter;
                        if (privacyAdapter == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
                            throw null;
                        } else {
                            // The whole captured list goes to the adapter; unlike the tabbed
                            // backup screen, no tab choice is made here.
                            ArrayList data = this.list;
                            privacyAdapter.setData(data);
                            return Unit.INSTANCE;
                        }
                    }
                }
            }
        }
    }
}
