/*
 * Coroutine body that clears Glide's disk cache for the activity's context. It looks up the Glide
 * singleton first and then refuses to continue on the main thread, so the caller must launch it on
 * a background dispatcher. Otherwise an IllegalArgumentException ends the coroutine and the cache
 * is left untouched.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import com.bumptech.glide.Glide;
import com.bumptech.glide.util.Util;
import com.ralterix.hidden.ui.main.MainActivity;

public final class ClearGlideCacheJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public ClearGlideCacheJob(MainActivity mainActivity, Continuation completion) {
        super(2, completion);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ClearGlideCacheJob(this.activity, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((ClearGlideCacheJob) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Glide.get runs before the thread check, so the singleton is set up even when the check
        // then throws.
        Glide glide = Glide.get(this.activity);
        // clearing the disk cache is only allowed off the main thread
        if (!Util.isOnBackgroundThread()) {
            throw new IllegalArgumentException("You must call this method on a background thread");
        }
        glide.clearDiskCache();
        return Unit.INSTANCE;
    }
}
