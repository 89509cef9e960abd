/*
 * Removes one hidden-app record from the database and then has WhideMainFragment reload its
 * banner. invoke creates a copy bound to the new continuation and runs invokeSuspend with Unit.
 * The body has no suspension point, so the DAO delete and the reload finish in one call on
 * whichever thread runs it.
 */
package app.backup;

import com.ralterix.hidden.database.HiddenDatabase;
import com.ralterix.hidden.ui.main.WhideMainFragment;

import app.model.AppGridItem;
import storage.DatabaseHolder;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class WhideMainRemoveCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppGridItem item;
    public final WhideMainFragment fragment;

    public WhideMainRemoveCoroutine(AppGridItem gridItem, WhideMainFragment whideMainFragment, Continuation continuation) {
        super(2, continuation);
        this.item = gridItem;
        this.fragment = whideMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new WhideMainRemoveCoroutine(this.item, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((WhideMainRemoveCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HiddenDatabase hiddenDatabase = DatabaseHolder.getDatabase();
        // checkNotNull throws if the holder has no database yet, so the delete below is reached
        // only with one.
        Intrinsics.checkNotNull(hiddenDatabase);
        hiddenDatabase.getHiddenDao().delete(this.item.app);
        // loadBanner comes after the delete, so the banner is rebuilt from data without the
        // removed record.
        this.fragment.loadBanner();
        return Unit.INSTANCE;
    }
}
