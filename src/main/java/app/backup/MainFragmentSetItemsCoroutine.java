/*
 * Turns a list of HiddenApp records into grid items and puts them into the adapter that
 * MainFragment returns from getAddApplicationAdapter. invoke creates a copy bound to the new
 * continuation and runs invokeSuspend with Unit. That body builds the items and replaces the
 * adapter's list in one pass, with no suspension.
 */
package app.backup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.ui.main.MainFragment;

import java.util.ArrayList;

import app.model.AppGridItem;
import entity.HiddenApp;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class MainFragmentSetItemsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList list;
    public final MainFragment fragment;

    public MainFragmentSetItemsCoroutine(ArrayList arrayList, MainFragment mainFragment, Continuation continuation) {
        super(2, continuation);
        this.list = arrayList;
        this.fragment = mainFragment;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new MainFragmentSetItemsCoroutine(this.list, this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((MainFragmentSetItemsCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // The adapter is fetched through the getter on every run, and the result is used without a
        // null check.
        BaseQuickAdapter baseQuickAdapter = this.fragment.getAddApplicationAdapter();
        final ArrayList arrayList = new ArrayList<>();
        // Each element is cast to HiddenApp and wrapped with the same first argument 0, keeping
        // input order. An element of another type throws ClassCastException, and an empty input
        // leaves the adapter with an empty list.
        for (final HiddenApp slot : (ArrayList<HiddenApp>) this.list) {
            arrayList.add(new AppGridItem(0, slot));
        }
        baseQuickAdapter.setList(arrayList);
        return Unit.INSTANCE;
    }
}
