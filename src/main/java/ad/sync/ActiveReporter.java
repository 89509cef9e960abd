/*
 * Coroutine body that marks the active report as sent and schedules the re-active report one day
 * later, both in the shared AdLocalCache. The flag is written before the due time is computed. As
 * in the other handlers, invoke runs a fresh instance made by create and ignores its argument.
 */
package ad.sync;

import com.ralterix.android.ad.repository.localcache.AdLocalCache;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ResultKt;

import java.util.Calendar;

public final class ActiveReporter extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        AdLocalCache cache = AdLocalCache.INSTANCE;
        cache.setActiveReported(true);
        // the re-active report becomes due one day from now
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());
        // Adding 1 to Calendar.DATE moves across month and year ends, e.g. Jan 31 becomes Feb 1.
        calendar.add(Calendar.DATE, 1);
        // Stores epoch milliseconds in the default time zone, so a run at 10:00 on Jan 31 stores
        // 10:00 on Feb 1.
        cache.setReActiveReportTime(calendar.getTimeInMillis());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ActiveReporter(2, completion);
    }

    @Override
    public final Object invoke(Object response, Object completion) {
        return ((ActiveReporter)this.create(response, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }

    public ActiveReporter(int arity, Continuation completion) {
        super(arity, completion);
    }
}
