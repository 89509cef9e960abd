package app.dialog

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.ads.flow.AdBannerLoader
import app.util.AndroidUtils
import com.permissionx.guolindev.PermissionX
import com.ralterix.hidden.ui.VipActivity

class VipClickAction(
    private val activity: FragmentActivity,
    private val kind: Int,
) : (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        if (kind == 0) {
            val dialog = DialogHelper.showTopPermissionTipsDialog(activity)
            if (activity.isFinishing) return
            dialog.show()
            val permissions = if (Build.VERSION.SDK_INT >= 33) {
                arrayListOf("android.permission.READ_MEDIA_IMAGES")
            } else {
                arrayListOf("android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE")
            }
            // The tips dialog stays up while the system asks, and closes with the answer.
            PermissionX.init(activity).permissions(permissions)
                .request { _, _, _ -> dialog.dismiss() }
        } else if (kind == 2) {
            // Result code 200 from the ad loader
            if ((p1 as Number).toInt() == 200) {
                AndroidUtils.showFragmentActivityToast(activity, "")
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            invoke(p1 as () -> Any?)
            return
        }
    }

    fun invoke(callback: () -> Any?) {
        val host = activity
        when (kind) {
            1 -> {
                VipActivity.start(host, false)
            }
            else -> {
                // A watched reward video runs the dialog's confirm action, which grants one day of
                // VIP and closes the dialog.
                AdBannerLoader.showRewardVideo(
                    host,
                    null,
                    callback,
                    VipClickAction(host, 2),
                )
            }
        }
    }
}
