/*
 * Hands a prepared list to CTVideoFragment's PrivacyAdapter. invoke creates a copy bound to the
 * new continuation and runs invokeSuspend with Unit. That body checks that the adapter field is
 * set and passes the captured list to setData unchanged, with no filtering and no suspension
 * point.
 */
package app.backup;

import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.CTVideoFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CTVideoSetDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CTVideoFragment fragment;
    public final ArrayList list;

    public CTVideoSetDataCoroutine(CTVideoFragment cTVideoFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = cTVideoFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CTVideoSetDataCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CTVideoSetDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed start result is rethrown before the adapter is read.
        ResultKt.throwOnFailure(obj);
        CTVideoFragment cTVideoFragment = this.fragment;
        PrivacyAdapter privacyAdapter = cTVideoFragment.adapter;
        // If the adapter field is unset, this throws UninitializedPropertyAccessException naming
        // mAdapter. The throw null after it is never reached.
        if (privacyAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        } else {
            ArrayList data = this.list;
            privacyAdapter.setData(data);
            return Unit.INSTANCE;
        }
    }
}
