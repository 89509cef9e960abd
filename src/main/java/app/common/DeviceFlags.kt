package app.common

import android.os.Build

/** Device facts that are worked out once. */
object DeviceFlags {
    /**
     * From Android 9 the internal R classes are hidden API, so the status bar height is looked up
     * by its public resource name instead of by reflection.
     */
    @JvmField
    val useIdentifierLookup: Lazy<Boolean> = lazy { Build.VERSION.SDK_INT >= Build.VERSION_CODES.P }
}
