package com.ralterix.hidden

import org.koin.core.context.GlobalContext
import storage.DatabaseHolder

/** Undoes the process-wide parts of App.onCreate, so that the next test's App can start. */
fun resetApp() {
    DatabaseHolder.database?.close()
    DatabaseHolder.database = null
    GlobalContext.stopKoin()
}
