package app.actions;

import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;

import java.util.Iterator;

import app.hidden.apps.AddApplicationBean;
import app.ui.OnLetterChangeListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs ItemSelectAction for every adapter item whose AppEntry name equals the chosen app name.
 */
public final class ApplicationSelectCallback implements OnLetterChangeListener {
    public final AddApplicationActivity activity;
    public final String[] names;

    public ApplicationSelectCallback(AddApplicationActivity activity, String[] names) {
        this.activity = activity;
        this.names = names;
    }

    @Override
    public final void onLetterChange(String appName) {
        AddApplicationActivity activity = this.activity;
        AddApplicationAdapter adapter = activity.adapter;
        // The adapter must be initialised, otherwise throwUninitialized throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ItemSelectAction action = new ItemSelectAction(activity, names, appName);
        int index = 0;
        Object item;
        // Every match is handled, so duplicate names each trigger the action with their own index.
        for(Iterator iterator = adapter.getItems().iterator(); iterator.hasNext(); ++index) {
            item = iterator.next();
            // guards against index overflow
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Items that are not AppEntry are skipped but still counted in the index.
            if (item instanceof AddApplicationBean && Intrinsics.areEqual(String.valueOf(((AddApplicationBean)item).getTitle()), appName)) action.invoke(index);
        }
    }
}
