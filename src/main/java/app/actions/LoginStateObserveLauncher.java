/*
 * Coroutine body that starts a LoginStateObserveJob for a login activity inside the CoroutineScope
 * passed to invoke. create keeps that argument in scope, so invoke must receive a CoroutineScope
 * or the cast in invokeSuspend throws. The body returns as soon as the job is launched and does
 * not wait for it.
 */
package app.actions;

import com.ralterix.hidden.ui.LoginActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.ResultKt;

public final class LoginStateObserveLauncher extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Filled only by create from the invoke argument; the job launched below is a child of this
     * scope, so cancelling the scope also cancels the job.
     */
    public Object scope;
    public final LoginActivity activity;

    public LoginStateObserveLauncher(LoginActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Launches with the default context and start mode.
        BuildersKt.launch((CoroutineScope)scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoginStateObserveJob(activity));
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object scope, Continuation completion) {
        LoginStateObserveLauncher launcher = new LoginStateObserveLauncher(activity, completion);
        launcher.scope = scope;
        return launcher;
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((LoginStateObserveLauncher)create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
