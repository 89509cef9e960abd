/*
 * Coroutine body that sets the re-active-reported flag in the shared AdLocalCache and returns
 * Unit. Its argument is discarded; invoke builds a new instance with create and runs it
 * immediately.
 */
package ad.sync;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class ReActiveReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, so the flag is never set after a failure.
        ResultKt.throwOnFailure(result);
        AdLocalCache.INSTANCE.setReActiveReported(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ReActiveReporter(2, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ReActiveReporter)this.create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ReActiveReporter(int arity, Continuation completion) {
        super(arity, completion);
    }
}
