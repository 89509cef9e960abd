package app.storage

import android.content.Context

/** The app context as a Koin single; nothing reads more from it than the registration. */
class ContextStorage(val context: Context)
