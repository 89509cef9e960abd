/*
 * One-argument callback that relays a numeric VIP result code to a PermissionResultCallback and
 * may then dismiss a dialog through an AdEventHandler. Kind 0 and all other kinds share this path,
 * except that other kinds also set AdLocalCache.vipDialogShowed on 200.
 */
package app.vip.callbacks

import app.backup.PermissionResultCallback
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import kotlin.jvm.internal.Lambda

class VipResultLambda(
    @JvmField val callback: PermissionResultCallback,
    @JvmField val gate: AdEventHandler,
    @JvmField val dialog: AdEvent,
    @JvmField val kind: Int
) : Lambda<Any?>(1),
    (Any?) -> Any? {

    /**
     * force is always false here, so the dialog is dismissed only for result 200.
     */
    @JvmField
    val force: Boolean = false

    fun dispatch(result: Int) {
        when (kind) {
            0 -> {
                // Relay the result; dismiss on 200, otherwise only when force is set.
                callback.invoke(result)
                if (result == 200) {
                    gate.dismiss(dialog)
                } else if (force) {
                    gate.dismiss(dialog)
                }
            }
            else -> {
                // Same as above, but also remember that the VIP dialog was shown on 200.
                callback.invoke(result)
                if (result == 200) {
                    AdLocalCache.vipDialogShowed = true
                    gate.dismiss(dialog)
                } else if (force) {
                    gate.dismiss(dialog)
                }
            }
        }
    }

    override fun invoke(p1: Any?): Any {
        return when (kind) {
            // p1 must be a Number; for example, a Double 200.0 becomes 200 through toInt.
            0 -> dispatch((p1 as Number).toInt())
            else -> dispatch((p1 as Number).toInt())
        }
    }
}
