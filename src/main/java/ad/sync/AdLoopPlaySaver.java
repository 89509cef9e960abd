/*
 * Coroutine body that persists the AdLoopPlayBean inside an API response. invoke passes the
 * response to create, which stores it on a new instance, then runs that instance's body with Unit.
 */
package ad.sync;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.AdLoopPlayBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdLoopPlaySaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the invoke argument; its data must be an AdLoopPlayBean or the cast in invokeSuspend
     * throws ClassCastException.
     */
    public Object response;

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume value is rethrown before anything is saved.
        ResultKt.throwOnFailure(result);
        ((AdLoopPlayBean)((ApiResponse)response).getData()).save();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        AdLoopPlaySaver saver = new AdLoopPlaySaver(2, completion);
        saver.response = response;
        return saver;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((AdLoopPlaySaver)create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AdLoopPlaySaver(int arity, Continuation completion) {
        super(arity, completion);
    }
}
