package com.ralterix.hidden

import android.os.Looper
import app.dialog.UserInfoStore
import app.store.UserInfoRepository
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.BackendServer
import storage.DatabaseHolder
import java.io.File
import java.time.Duration

/** Undoes the process-wide parts of App.onCreate, so that the next test's App can start. */
fun resetApp() {
    // Closes the database before dropping it, so the next test's App builds its own.
    DatabaseHolder.database?.close()
    DatabaseHolder.database = null
    // Stops Koin so the next App.onCreate can start it. A second start throws
    // KoinAppAlreadyStartedException.
    GlobalContext.stopKoin()
    UserInfoStore.userInfo = null
}

/**
 * Runs the main looper while work on other threads (Room, Retrofit, file copies) goes on, until
 * [done] holds or 20 s have passed; the caller's assertions then read the state.
 */
fun await(done: () -> Boolean) {
    // On timeout the loop returns quietly, so the caller's assertions report the failure.
    val end = System.currentTimeMillis() + 20_000
    while (true) {
        // Runs 50 ms of main-looper time, then sleeps 20 ms of real time so other threads can
        // progress.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        if (done() || System.currentTimeMillis() > end) return
        Thread.sleep(20)
    }
}

/** Starts the replacement backend on a free local port and points the base-URL setting at it. */
fun startBackend(): BackendServer {
    val koin = GlobalContext.get()
    // Port 0 picks a free port. The data directory sits under project.dir, or the current
    // directory when that is unset.
    val server = BackendServer.start(0, koin.getProperty<String>("requestKey"), File(System.getProperty("project.dir", "."), "stubs/server-data"))
    // Set only after start, so baseUrl holds the real port.
    koin.setProperty("baseUrl", server.baseUrl())
    return server
}

/** Keeps a signed-in user as a sign-in does; the app's start-up work (DataLoadAction) reads it. */
fun storeUser(tourist: Boolean, vip: Boolean) = runBlocking {
    // login_type is 1 for a tourist and 2 otherwise.
    val user = UserInfoResponse().apply { id = 7; login_type = if (tourist) 1 else 2; is_vip = vip; token = "t" }
    UserInfoRepository(RuntimeEnvironment.getApplication()).saveUserInfo(user)
}
