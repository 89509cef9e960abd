package app.actions;

import com.ralterix.hidden.ui.AddApplicationActivity;
import com.ralterix.hidden.ui.adapter.AddApplicationAdapter;

import java.util.Iterator;

import app.hidden.apps.AddApplicationBean;
import app.ui.OnLetterChangeListener;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Runs ItemSelectAction for every adapter section whose title equals the chosen letter.
 */
public final class ApplicationSelectCallback implements OnLetterChangeListener {
    public final AddApplicationActivity activity;
    public final String[] letters;

    public ApplicationSelectCallback(AddApplicationActivity activity, String[] letters) {
        this.activity = activity;
        this.letters = letters;
    }

    @Override
    public final void onLetterChange(String letter) {
        AddApplicationActivity activity = this.activity;
        AddApplicationAdapter adapter = activity.adapter;
        // The adapter must be initialised, otherwise throwUninitialized throws.
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mAdapter");
            throw null;
        }
        ItemSelectAction action = new ItemSelectAction(activity, letters, letter);
        int index = 0;
        Object item;
        // Every match is handled, so duplicate titles each trigger the action with their own index.
        for(Iterator iterator = adapter.getItems().iterator(); iterator.hasNext(); ++index) {
            item = iterator.next();
            // guards against index overflow
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            // Items that are not AddApplicationBean are skipped but still counted in the index.
            if (item instanceof AddApplicationBean && Intrinsics.areEqual(String.valueOf(((AddApplicationBean)item).getTitle()), letter)) action.invoke(index);
        }
    }
}
