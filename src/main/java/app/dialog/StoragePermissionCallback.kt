package app.dialog

import android.app.Activity
import com.hjq.permissions.OnPermissionCallback

/** The answer to the all-files storage request: [onGranted] or [onDenied] runs, on this screen. */
class StoragePermissionCallback(
    private val activity: Activity,
    private val onGranted: () -> Unit,
    private val onDenied: () -> Unit
) : OnPermissionCallback {
    override fun onGranted(permissions: List<String>, allGranted: Boolean) {
        // A partial grant counts as a denial, so onGranted runs only when every requested
        // permission was given.
        if (allGranted) onGranted() else onDenied()
    }

    override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
        onDenied()
    }
}
