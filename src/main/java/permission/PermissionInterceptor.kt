package permission

import androidx.fragment.app.Fragment
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.luck.picture.lib.interfaces.OnPermissionsInterceptListener
import com.luck.picture.lib.interfaces.OnRequestPermissionListener

/**
 * PictureSelector's permission step, answered through XXPermissions instead of the picker's own
 * request. [kind] names the screen that opened the picker; every screen is handled alike.
 */
class PermissionInterceptor(private val kind: Int) : OnPermissionsInterceptListener {

    override fun requestPermission(
        fragment: Fragment,
        permissionArray: Array<String>,
        call: OnRequestPermissionListener,
    ) {
        XXPermissions.with(fragment).permission(*permissionArray).request(object : OnPermissionCallback {
            override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                // A partial grant gives no true answer; the picker goes on only when every
                // permission is granted.
                if (allGranted) call.onCall(permissionArray, true)
            }

            override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                // Any denial answers false for the whole array, whether or not doNotAskAgain is
                // set.
                call.onCall(permissionArray, false)
            }
        })
    }

    override fun hasPermissions(fragment: Fragment, permissionArray: Array<String>): Boolean =
        XXPermissions.isGranted(fragment.requireContext(), *permissionArray)
}
