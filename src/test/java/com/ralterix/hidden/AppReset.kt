package com.ralterix.hidden

import org.koin.core.context.GlobalContext
import storage.DatabaseHolder

/** Undoes the process-wide parts of App.onCreate, so that the next test's App can start. */
fun resetApp() {
    DatabaseHolder.database?.close()
    DatabaseHolder.database = null
    GlobalContext.stopKoin()
}

/** Starts the replacement backend on a free local port and points the base-URL setting at it. */
fun startBackend(): server.BackendServer {
    val koin = GlobalContext.get()
    val server = server.BackendServer.start(0, koin.getProperty<String>("requestKey"), java.io.File(System.getProperty("project.dir", "."), "stubs/server-data"))
    koin.setProperty("baseUrl", server.baseUrl())
    return server
}

/** Keeps a signed-in user as a sign-in does; the app's start-up work (DataLoadAction) reads it. */
fun storeUser(tourist: Boolean, vip: Boolean) = kotlinx.coroutines.runBlocking {
    val user = com.ralterix.android.repository.network.api.model.UserInfoResponse().apply { id = 7; login_type = if (tourist) 1 else 2; is_vip = vip; token = "t" }
    app.store.UserInfoRepository(org.robolectric.RuntimeEnvironment.getApplication()).saveUserInfo(user)
}
