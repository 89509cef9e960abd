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
