/*
 * Waits 100 milliseconds and then tells the VIP activity's adapter to redraw all its items.
 */
package app.actions

import app.util.AndroidUtils
import com.ralterix.hidden.ui.VipActivity

class VipRefreshDelay(private val activity: VipActivity) {
    suspend fun refresh() {
        AndroidUtils.delayCoroutine(100L)
        activity.adapter.notifyDataSetChanged()
    }
}
