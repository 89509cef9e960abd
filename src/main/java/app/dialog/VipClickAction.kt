package app.dialog

import android.os.Build
import androidx.fragment.app.FragmentActivity
import app.ads.flow.AdBannerLoader
import app.util.AndroidUtils
import callbacks.ActivityCallback
import com.google.android.exoplayer2.analytics.PermissionCallback
import com.ralterix.hidden.ui.VipActivity
import permissions.PermissionRequest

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
            PermissionRequest(activity).permissions(permissions)
                .request(PermissionCallback(4, dialog, activity))
        } else if (kind == 2) {
            // Result code 200 from the ad loader
            if ((p1 as Number).toInt() == 200) {
                AndroidUtils.showToast(activity, "")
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
                AdBannerLoader.load(
                    2,
                    host,
                    ActivityCallback(host, 12),
                    VipClickAction(host, 2),
                )
            }
        }
    }
}
