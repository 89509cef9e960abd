/*
 * Holds per-tab flags in a SparseBooleanArray sized for four entries. Construction launches
 * TabSwitchAdCoroutine in viewModelScope, so that coroutine is cancelled when the ViewModel is
 * cleared.
 */
package com.ralterix.hidden.ui.main;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.backup.TabSwitchAdCoroutine;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class TabSwitchInsertAdViewModel extends ViewModel {
    public final SparseBooleanArray shownTabs = new SparseBooleanArray(4);

    public TabSwitchInsertAdViewModel() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TabSwitchAdCoroutine(this));
    }
}
