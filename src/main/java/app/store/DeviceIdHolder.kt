package app.store

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.util.UUID

/** A random id made on first use and kept, sent with every request as `deviceId`. */
class DeviceIdHolder(context: Context) {
    private val prefs = context.getSharedPreferences("device", Context.MODE_PRIVATE)

    suspend fun deviceId(): String = withContext(Dispatchers.IO) {
        // Locking on the holder keeps two concurrent first calls from each making and storing a
        // different id.
        synchronized(this@DeviceIdHolder) {
            prefs.getString("id", null) ?: UUID.randomUUID().toString().also { prefs.edit().putString("id", it).commit() }
        }
    }
}
