/*
 * Hands a prepared list to CTPhotoFragment's PrivacyAdapter. invoke creates a copy bound to the
 * new continuation and runs invokeSuspend with Unit. That body checks that the adapter field is
 * set and passes the captured list to setData unchanged, with no filtering and no suspension
 * point.
 */
package app.backup;

import com.ralterix.hidden.ui.adapter.PrivacyAdapter;
import com.ralterix.hidden.ui.main.CTPhotoFragment;

import java.util.ArrayList;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

public final class CTPhotoSetDataCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CTPhotoFragment fragment;
    public final ArrayList list;

    public CTPhotoSetDataCoroutine(CTPhotoFragment cTPhotoFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = cTPhotoFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new CTPhotoSetDataCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((CTPhotoSetDataCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failed start result is rethrown before the adapter is read.
        ResultKt.throwOnFailure(obj);
        CTPhotoFragment cTPhotoFragment = this.fragment;
        PrivacyAdapter privacyAdapter = cTPhotoFragment.adapter;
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
