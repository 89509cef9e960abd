/*
 * Coroutine body that starts a child coroutine for the fragment inside the scope it receives.
 * create stores the incoming CoroutineScope in the scope field. invokeSuspend then launches a
 * MyFragmentChildJob in that scope with no extra context and the default start mode, and returns
 * at once without waiting for the child.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;

import com.ralterix.hidden.ui.main.MyFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class MyFragmentStartJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyFragment fragment;
    /**
     * This field is set only by create, and invokeSuspend casts it back to CoroutineScope, so the
     * body depends on create having run first.
     */
    public Object scope;

    public MyFragmentStartJob(MyFragment myFragment, Continuation completion) {
        super(2, completion);
        this.fragment = myFragment;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        MyFragmentStartJob myFragmentStartJob = new MyFragmentStartJob(this.fragment, completion);
        myFragmentStartJob.scope = value;
        return myFragmentStartJob;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((MyFragmentStartJob) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Because the child is launched in the received scope, it is cancelled together with that
        // scope, and that scope does not complete until the child does.
        BuildersKt.launch((CoroutineScope) this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MyFragmentChildJob(this.fragment, null));
        return Unit.INSTANCE;
    }
}
