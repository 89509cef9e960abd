package app.backup;

import com.ralterix.hidden.database.HiddenDatabase;
import com.ralterix.hidden.ui.main.HhideMainFragment;

import db.DatabaseHolder;
import model.AdLoader;

/**
 * Coroutine body that removes one hidden app's row from the database and then asks the fragment to
 * reload its list; the delete must finish before the reload so the removed app is not shown again.
 */
public final class HideMainReloadJob extends i7.i implements o7.e {
    public final HhideMainFragment fragment;
    public final AdLoader item;

    public HideMainReloadJob(AdLoader adLoader, HhideMainFragment hhideMainFragment, g7.e completion) {
        super(2, completion);
        this.item = adLoader;
        this.fragment = hhideMainFragment;
    }

    @Override
    public final g7.e create(Object value, g7.e completion) {
        return new HideMainReloadJob(this.item, this.fragment, completion);
    }

    @Override
    public final Object invoke(Object arg, Object completion) {
        return ((HideMainReloadJob) create((y7.d0) arg, (g7.e) completion)).invokeSuspend(c7.p.a);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, so nothing below runs after an
        // error.
        q0.e.r(result);
        HiddenDatabase hiddenDatabase = DatabaseHolder.instance;
        // Stops with an exception if the database holder was never set, before any delete is
        // attempted.
        q0.d.k(hiddenDatabase);
        hiddenDatabase.hiddenDao().delete(this.item.app.id);
        int initialMode = HhideMainFragment.initialMode;
        this.fragment.loadApps();
        return c7.p.a;
    }
}
