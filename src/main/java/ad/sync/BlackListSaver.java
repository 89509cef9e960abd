/*
 * Coroutine body that reads a BlackBean from the response passed to invoke and records in
 * AdConfigCache whether the device is blacklisted. create stores the response on a new instance,
 * and invoke runs that instance at once.
 */
package ad.sync;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.localcache.AdConfigCache;
import com.ralterix.android.ad.repository.model.BlackBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

public final class BlackListSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create; cast to ApiResponse when the body runs.
     */
    public Object response;

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        ApiResponse apiResponse = (ApiResponse)response;
        AdConfigCache cache = AdConfigCache.INSTANCE;
        // "1" marks the device as blacklisted
        cache.setBlack(Intrinsics.areEqual(((BlackBean)apiResponse.getData()).isBlack(), "1"));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        BlackListSaver saver = new BlackListSaver(2, completion);
        saver.response = response;
        return saver;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((BlackListSaver)this.create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public BlackListSaver(int arity, Continuation completion) {
        super(arity, completion);
    }
}
