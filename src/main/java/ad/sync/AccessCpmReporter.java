/*
 * Coroutine body that marks the access CPM report as sent by setting a flag in the shared
 * AdLocalCache, then returns Unit. invoke ignores its argument, builds a new instance through
 * create and runs its body at once.
 */
package ad.sync;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AccessCpmReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown here, before the flag can be set.
        ResultKt.throwOnFailure(result);
        AdLocalCache.INSTANCE.setAccessCpmReported(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AccessCpmReporter(2, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((AccessCpmReporter)this.create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AccessCpmReporter(int arity, Continuation completion) {
        super(arity, completion);
    }
}
