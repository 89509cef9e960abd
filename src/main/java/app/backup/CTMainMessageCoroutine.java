/*
 * Shows a toast on CTMainFragment through AndroidUtils.showFragmentToast when started as a
 * coroutine. invoke builds a fresh instance through create, bound to the new continuation, and
 * runs invokeSuspend directly with Unit. The body has no suspension point, so it finishes in a
 * single call and returns Unit.
 */
package app.backup;

import com.ralterix.hidden.ui.main.CTMainFragment;

import app.util.AndroidUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class CTMainMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CTMainFragment fragment;

    public CTMainMessageCoroutine(CTMainFragment cTMainFragment, Continuation continuation) {
        super(2, continuation);
        this.fragment = cTMainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CTMainMessageCoroutine(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CTMainMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed start result is rethrown here, before any toast is shown.
        ResultKt.throwOnFailure(obj);
        AndroidUtils.showFragmentToast(this.fragment, "");
        return Unit.INSTANCE;
    }
}
