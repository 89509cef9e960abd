/*
 * Bundles parameterless side effects chosen by an integer kind and exposed as shared companion
 * instances. invoke returns the default MMKV instance for kind 2; for every other kind it runs
 * perform and returns Unit. perform starts a background coroutine for kind 5, logs an error-level
 * message for kind 6, and closes the shared VIP dialog for kinds 7 and 8. It does nothing for
 * other kinds, such as 4 and 9.
 */
package app.dialog

import android.util.Log
import com.tencent.mmkv.MMKV
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class VipSideEffect(private val kind: Int) : () -> Any? {

    companion object {
        val LAUNCH_SCOPE_ACTION = VipSideEffect(5)
        val LOG_ACTION = VipSideEffect(6)
        val EMPTY_ACTION = VipSideEffect(9)
        val DISMISS_DIALOG_ACTION = VipSideEffect(7)
        val DISMISS_DIALOG_ACTION_ALT = VipSideEffect(8)
        val MMKV_INSTANCE = VipSideEffect(2)
        val EMPTY_ACTION_ALT = VipSideEffect(4)
    }

    override fun invoke(): Any? {
        // Kind 2 is the only case that returns a value, and it skips perform entirely.
        if (kind == 2) return MMKV.defaultMMKV()
        perform()
        return Unit
    }

    fun perform() {
        when (kind) {
            5 -> {
                // Aligns the app clock with the server time in the background.
                val scope = GlobalScope
                // GlobalScope ties the coroutine to no lifecycle, so it outlives the caller;
                // Dispatchers.IO keeps the work off the main thread.
                scope.launch(Dispatchers.IO) { LaunchSyncCoroutine {}.run() }
            }
            6 -> Log.e("xgx-vip-need", "")
            7 -> {
                try {
                    val d = DialogAndImageHelper.vipDialog
                    // The dialog is dismissed only while showing, and the shared field is cleared
                    // only in that case; kind 8 below behaves the same.
                    if (d != null && d.isShowing) {
                        DialogAndImageHelper.vipDialog?.dismiss()
                        DialogAndImageHelper.vipDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            8 -> {
                try {
                    val d = DialogAndImageHelper.vipDialog
                    if (d != null && d.isShowing) {
                        DialogAndImageHelper.vipDialog?.dismiss()
                        DialogAndImageHelper.vipDialog = null
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            else -> Unit
        }
    }
}
