/*
 * Coroutine body that takes a response and ignores it: it only rethrows a failed resume value and
 * returns Unit.
 */
package ad.sync;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class NoOpResponseHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The value is not kept, since the body never reads it; each invoke still builds a new
        // instance.
        return new NoOpResponseHandler(2, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((NoOpResponseHandler)this.create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public NoOpResponseHandler(int arity, Continuation completion) {
        super(arity, completion);
    }
}
