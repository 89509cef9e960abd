package com.ralterix.hidden

import org.koin.core.context.GlobalContext
import server.BackendServer
import storage.DatabaseHolder
import java.io.File

/** Undoes the process-wide parts of App.onCreate, so that the next test's App can start. */
fun resetApp() {
    DatabaseHolder.database?.close()
    DatabaseHolder.database = null
    GlobalContext.stopKoin()
}

/** Starts the replacement backend on a free port and points the app's baseUrl setting at it. */
fun startBackend(): BackendServer {
    val koin = GlobalContext.get()
    val server = BackendServer.start(0, koin.getProperty<String>("requestKey"), File(System.getProperty("project.dir", "."), "stubs/server-data"))
    koin.setProperty("baseUrl", server.baseUrl())
    return server
}
