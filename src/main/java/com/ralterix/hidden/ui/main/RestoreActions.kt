package com.ralterix.hidden.ui.main

import app.dialog.LaunchSyncCoroutine
import app.network.ApiRepository
import org.koin.core.context.GlobalContext

/** Work the main screen starts when it opens and when it closes. */
object RestoreActions {
    private var userInfoLoaded = false

    /** Reloads the signed-in user from the server, once per process. */
    suspend fun loadUserInfoOnce(activity: MainActivity) {
        if (userInfoLoaded) return
        userInfoLoaded = true
        GlobalContext.get().get<ApiRepository>().refresh(false)
    }

    /** Syncs the server time, which the VIP expiry checks read. */
    suspend fun performFinalizeSync() {
        LaunchSyncCoroutine {}.run()
    }
}
