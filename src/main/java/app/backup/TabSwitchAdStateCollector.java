package app.backup;

import androidx.lifecycle.Lifecycle;

import com.ralterix.hidden.ui.main.TabSwitchInsertAdViewModel;

/**
 * Collects lifecycle states and resets the record of tabs that already showed an ad.
 */
public final class TabSwitchAdStateCollector extends i7.i implements o7.e {
    public Object state;
    public final TabSwitchInsertAdViewModel viewModel;

    public TabSwitchAdStateCollector(TabSwitchInsertAdViewModel tabSwitchInsertAdViewModel, g7.e completion) {
        super(2, completion);
        this.viewModel = tabSwitchInsertAdViewModel;
    }

    @Override
    public final g7.e create(Object value, g7.e completion) {
        TabSwitchAdStateCollector tabSwitchAdStateCollector = new TabSwitchAdStateCollector(this.viewModel, completion);
        tabSwitchAdStateCollector.state = value;
        return tabSwitchAdStateCollector;
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((TabSwitchAdStateCollector) create((Lifecycle.State) arg, (g7.e) completion)).invokeSuspend(c7.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        q0.e.r(result);
        // Only states at or past RESUMED clear the record, so each time the screen resumes, every
        // tab can show an ad again.
        if (((Lifecycle.State) this.state).isAtLeast(Lifecycle.State.RESUMED)) {
            this.viewModel.shownTabs.clear();
        }
        return c7.p.a;
    }
}
