package com.ralterix.hidden.ui.main;

import android.util.SparseBooleanArray;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import app.backup.TabSwitchAdCoroutine;

import kotlinx.coroutines.BuildersKt;

/**
 * Records per tab whether an insert ad has been shown; sized for four tabs.
 */
public final class TabSwitchInsertAdViewModel extends ViewModel {
    public final SparseBooleanArray shownTabs = new SparseBooleanArray(4);

    public TabSwitchInsertAdViewModel() {
        // The work is tied to the view model scope, so it is cancelled when the view model is
        // cleared.
        BuildersKt.launch$default(ViewModelKt.getViewModelScope(this), null, null, new TabSwitchAdCoroutine(this, null), 3, null);
    }
}
