/*
 * Reads the notes saved under the "NoteLocal" preference key as a JSON array, parses them with
 * Gson into NoteLocalBean objects and publishes them through the notes LiveData in reverse of the
 * stored order. loadLocalNotes is static and returns null when reading or parsing fails, and
 * refreshNotes publishes an empty list for both null and empty results.
 */
package com.ralterix.hidden.ui.main;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.koin.core.Koin;

import com.google.gson.Gson;
import com.ralterix.hidden.ui.adapter.NoteLocalBean;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import org.koin.core.component.KoinComponent;

import app.dialog.PrefsStore;

import app.util.ViewUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class NoteLocalViewModel extends ViewModel implements KoinComponent {
    public final MutableLiveData notes = new MutableLiveData();

    /**
     * Any exception from reading or parsing is logged and becomes a null result. Text that is not
     * a JSON array, such as "{}", makes Gson throw because an array is expected.
     */
    public static List loadLocalNotes() {
        try {
            String str = String.valueOf(PrefsStore.get("{}", "NoteLocal"));
            Object fromJson = new Gson().fromJson(str, NoteLocalBean[].class);
            Intrinsics.checkNotNullExpressionValue(fromJson, "fromJson(...)");
            // asList wraps the parsed array as a fixed-size list backed by it.
            return ArraysKt.asList((Object[]) fromJson);
        } catch (Exception e) {
            Log.d("zl NoteLocalDayBean", String.valueOf(e.getMessage()));
            return null;
        }
    }

    /**
     * LiveData.setValue must run on the main thread. Stored [a, b, c] is published as the mutable
     * list [c, b, a].
     */
    public final void refreshNotes() {
        Collection<NoteLocalBean> collection = loadLocalNotes();
        MutableLiveData mutableLiveData = this.notes;
        if (collection == null || collection.isEmpty()) {
            mutableLiveData.setValue(new ArrayList());
        } else {
            mutableLiveData.setValue(CollectionsKt.toMutableList(CollectionsKt.reversed(collection)));
        }
    }

    @Override // KoinComponent
    public final Koin getKoin() {
        return ViewUtils.getKoin();
    }
}
