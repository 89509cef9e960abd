package com.ralterix.hidden

import app.store.UserInfoRepository
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.RuntimeEnvironment
import server.BackendServer
import storage.DatabaseHolder
import java.io.File

/** Undoes the process-wide parts of App.onCreate, so that the next test's App can start. */
fun resetApp() {
    DatabaseHolder.database?.close()
    DatabaseHolder.database = null
    GlobalContext.stopKoin()
}

/** Starts the replacement backend on a free local port and points the base-URL setting at it. */
fun startBackend(): BackendServer {
    val koin = GlobalContext.get()
    val server = BackendServer.start(0, koin.getProperty<String>("requestKey"), File(System.getProperty("project.dir", "."), "stubs/server-data"))
    koin.setProperty("baseUrl", server.baseUrl())
    return server
}

/** Keeps a signed-in user as a sign-in does; the app's start-up work (DataLoadAction) reads it. */
fun storeUser(tourist: Boolean, vip: Boolean) = runBlocking {
    val user = UserInfoResponse().apply { id = 7; login_type = if (tourist) 1 else 2; is_vip = vip; token = "t" }
    UserInfoRepository(RuntimeEnvironment.getApplication()).saveUserInfo(user)
}
