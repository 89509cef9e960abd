package com.ralterix.hidden.utils

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.dialog.EntryPasswordManager

/**
 * Observes the whole process: when the app goes to the background, the entry password counts as
 * not entered any more.
 */
class MyLifecycleObserver(private val context: Context) : DefaultLifecycleObserver {
    override fun onStop(owner: LifecycleOwner) {
        // The process owner stops only when the last activity stops, so moving between the app's
        // own screens keeps the password entered.
        EntryPasswordManager.setCurInputEntryPassword(false)
    }
}
