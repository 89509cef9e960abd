/*
 * Coroutine body that saves the AdConfigBean carried by an API response. create puts the given
 * response into the field of a new instance and invoke runs it right away, so the field is only
 * set through create.
 */
package ad.sync;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.AdConfigBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

public final class AdConfigFetchSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Cast to ApiResponse when read; if its data is not an AdConfigBean, a ClassCastException is
     * thrown before save runs.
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
        AdConfigFetchSaver saver = new AdConfigFetchSaver(2, completion);
        saver.response = response;
        return saver;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((AdConfigFetchSaver)create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public AdConfigFetchSaver(int arity, Continuation completion) {
        super(arity, completion);
    }
}
