/*
 * Coroutine body that stores the AdConfigBean from the response handed to invoke by calling its
 * save method. Each invoke makes a new instance through create, which copies the response into the
 * field before the body runs.
 */
package ad.sync;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.AdConfigBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdConfigSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Read once in invokeSuspend; the casts to ApiResponse and AdConfigBean throw
     * ClassCastException if the types differ.
     */
    public Object response;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ((AdConfigBean)((ApiResponse)response).getData()).save();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        AdConfigSaver saver = new AdConfigSaver(2, completion);
        saver.response = response;
        return saver;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((AdConfigSaver)create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AdConfigSaver(int arity, Continuation completion) {
        super(arity, completion);
    }
}
