package ad.sync;

import com.ralterix.android.ad.network.ApiResponse;
import com.ralterix.android.ad.repository.model.ReportBehaviorBean;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

/**
 * Coroutine body that stores the ApiResponse data as a ReportBehaviorBean; the cast fails if the
 * data has another type or is null.
 */
public final class ReportBehaviorSaver extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object response;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure passed in on resume, so save runs only after a normal start.
        ResultKt.throwOnFailure(result);
        ((ReportBehaviorBean)((ApiResponse)response).getData()).save();
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object response, Continuation completion) {
        // Arity 2 matches invoke taking the response and the continuation.
        ReportBehaviorSaver saver = new ReportBehaviorSaver(2, completion);
        saver.response = response;
        return saver;
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ReportBehaviorSaver)create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ReportBehaviorSaver(int arity, Continuation completion) {
        super(arity, completion);
    }
}
