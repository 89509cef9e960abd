/*
 * Turns a list of HiddenApp records into grid items and puts them into the adapter that
 * HhideMainFragment returns from getAddAppAdapter. invoke creates a copy bound to the new
 * continuation and runs invokeSuspend with Unit. That body builds the items and replaces the
 * adapter's list in one pass, with no suspension.
 */
package app.backup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.main.HhideMainFragment;

import java.util.ArrayList;

import app.model.AppGridItem;
import entity.HiddenApp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class HhideMainSetItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HhideMainFragment fragment;
    public final ArrayList list;

    public HhideMainSetItemsCoroutine(HhideMainFragment hhideMainFragment, ArrayList arrayList, Continuation continuation) {
        super(2, continuation);
        this.fragment = hhideMainFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new HhideMainSetItemsCoroutine(this.fragment, this.list, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((HhideMainSetItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The adapter is fetched through the getter on every run, and the result is used without a
        // null check.
        BaseQuickAdapter privacyIconAdapter = this.fragment.getAddAppAdapter();
        ArrayList<AppGridItem> arrayList = new ArrayList<>();
        // Each element is cast to HiddenApp and wrapped with the same first argument 0, keeping
        // input order. An element of another type throws ClassCastException, and an empty input
        // gives the adapter an empty list.
        for (HiddenApp slot : (ArrayList<HiddenApp>) this.list) {
            arrayList.add(new AppGridItem(0, slot));
        }
        privacyIconAdapter.setList(arrayList);
        return Unit.INSTANCE;
    }
}
