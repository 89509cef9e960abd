/*
 * Coroutine body that fills the fragment's adapter with the given hidden apps and toggles the
 * empty-state image. Each HiddenApp is wrapped in an AppGridItem whose first argument is 0, and
 * the whole new list replaces the adapter's data in one setList call. It changes views and adapter
 * data, so Android requires it to run on the main thread.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ralterix.hidden.databinding.FragmentCtSpaceBinding;
import com.ralterix.hidden.ui.main.CTSpaceFragment;

import java.util.ArrayList;

import entity.HiddenApp;
import app.model.AppGridItem;

public final class CTSpaceListUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CTSpaceFragment fragment;
    public final ArrayList list;

    public CTSpaceListUpdater(CTSpaceFragment cTSpaceFragment, ArrayList arrayList, Continuation completion) {
        super(2, completion);
        this.fragment = cTSpaceFragment;
        this.list = arrayList;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // create copies both captured values into a new instance, so each run gets its own
        // continuation.
        return new CTSpaceListUpdater(this.fragment, this.list, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        // The scope argument is only cast, not kept, and the body then runs at once with Unit as
        // the resumed result.
        return ((CTSpaceListUpdater) create((CoroutineScope) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        BaseQuickAdapter adapter = this.fragment.getAddAppAdapter();
        ArrayList items = new ArrayList<>();
        // The unchecked cast means a list holding anything other than HiddenApp fails with
        // ClassCastException during iteration.
        for (HiddenApp app : (ArrayList<HiddenApp>) this.list) {
            items.add(new AppGridItem(0, app));
        }
        // setList replaces the data rather than appending to it, so each call shows only the
        // latest list.
        adapter.setList(items);
        // The empty-state image is shown only when no apps were loaded.
        if (this.list.isEmpty()) {
            FragmentCtSpaceBinding binding = this.fragment.getMDataBinding();
            View ivNoData = binding.ivNoData;
            Intrinsics.checkNotNullExpressionValue(ivNoData, "ivNoData");
            ivNoData.setVisibility(View.VISIBLE);
        } else {
            FragmentCtSpaceBinding binding = this.fragment.getMDataBinding();
            View ivNoData = binding.ivNoData;
            Intrinsics.checkNotNullExpressionValue(ivNoData, "ivNoData");
            ivNoData.setVisibility(View.GONE);
        }
        return Unit.INSTANCE;
    }
}
