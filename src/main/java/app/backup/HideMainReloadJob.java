/*
 * Coroutine body that removes one hidden app from the database and then asks the fragment to
 * reload its list. The delete call returns before loadApps is called in the same coroutine, so the
 * reload starts only after the row has been removed.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import com.ralterix.hidden.database.HiddenDatabase;
import com.ralterix.hidden.ui.main.HhideMainFragment;

import app.model.AppGridItem;
import storage.DatabaseHolder;

public final class HideMainReloadJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HhideMainFragment fragment;
    public final AppGridItem item;

    /**
     * The arguments come item first and fragment second, and create passes them back in that same
     * order.
     */
    public HideMainReloadJob(AppGridItem gridItem, HhideMainFragment hhideMainFragment, Continuation completion) {
        super(2, completion);
        this.item = gridItem;
        this.fragment = hhideMainFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HideMainReloadJob(this.item, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((HideMainReloadJob) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        HiddenDatabase hiddenDatabase = DatabaseHolder.getDatabase();
        // Throws if the database holder has not been set up, which stops both the delete and the
        // reload.
        Intrinsics.checkNotNull(hiddenDatabase);
        // Only the item's app field is handed to the DAO; the grid item itself is not changed.
        hiddenDatabase.getHiddenDao().delete(this.item.app);
        this.fragment.loadApps();
        return Unit.INSTANCE;
    }
}
