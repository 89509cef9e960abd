/*
 * Coroutine body that reacts to each lifecycle state it receives and clears the view model's
 * shownTabs once the state is RESUMED or higher. create stores the incoming state, and
 * invokeSuspend reads it back as a Lifecycle.State.
 */
package app.backup;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import kotlin.ResultKt;

import androidx.lifecycle.Lifecycle;

import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel;

public final class TabSwitchAdStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public TabSwitchAdStateCollector(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        TabSwitchAdStateCollector tabSwitchAdStateCollector = new TabSwitchAdStateCollector(this.viewModel, completion);
        tabSwitchAdStateCollector.state = value;
        return tabSwitchAdStateCollector;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((TabSwitchAdStateCollector) create((Lifecycle.State) arg, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // isAtLeast(RESUMED) is true only for RESUMED itself, since it is the highest state, so
        // STARTED and every lower state leave shownTabs as it is.
        if (((Lifecycle.State) this.state).isAtLeast(Lifecycle.State.RESUMED)) {
            this.viewModel.shownTabs.clear();
        }
        return Unit.INSTANCE;
    }
}
