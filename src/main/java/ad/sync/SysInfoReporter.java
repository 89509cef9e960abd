/*
 * Coroutine body that records in AdLocalCache that the system info report has gone out, then
 * returns Unit. invoke ignores its first argument, creates a new instance and runs its body
 * straight away.
 */
package ad.sync;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class SysInfoReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        // On a failed resume value this throws and the flag stays unchanged.
        ResultKt.throwOnFailure(result);
        AdLocalCache.INSTANCE.setSysInfoReported(true);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new SysInfoReporter(2, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((SysInfoReporter)this.create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public SysInfoReporter(int arity, Continuation completion) {
        super(arity, completion);
    }
}
