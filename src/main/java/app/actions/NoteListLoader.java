/*
 * Coroutine body that hands the note list of a successful API result to the note activity's
 * adapter. The holder must be an ApiSuccess carrying a NoteListResponse; any other kind fails on
 * the casts before the adapter is touched. create copies the activity and holder into a new
 * instance, and invoke runs it with Unit.
 */
package app.actions;

import com.ralterix.android.repository.network.api.model.NoteListResponse;
import com.ralterix.hidden.ui.NoteActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import app.network.ApiResult;
import app.network.ApiSuccess;
import kotlin.ResultKt;

public final class NoteListLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final NoteActivity activity;
    /**
     * Read only after a cast to ApiSuccess, so this body covers only the success case.
     */
    public final ApiResult dataHolder;

    public NoteListLoader(NoteActivity activity, ApiResult dataHolder, Continuation completion) {
        super(2, completion);
        this.activity = activity;
        this.dataHolder = dataHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        int mode = NoteActivity.mode;
        // The adapter is fetched when the body runs, so the list goes to whatever adapter the
        // activity holds at that moment.
        activity.adapter.getValue().setList(((NoteListResponse)((ApiSuccess)dataHolder).getData()).getList());
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new NoteListLoader(activity, dataHolder, completion);
    }

    @Override
    public final Object invoke(Object value, Object completion) {
        return ((NoteListLoader)this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
    }
}
