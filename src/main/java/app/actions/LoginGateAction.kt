package app.actions

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.ads.flow.AdBannerLoader
import app.ads.flow.DispatchLambda
import app.dialog.DialogAndImageHelper
import com.ralterix.hidden.ui.VipActivity
import com.ralterix.hidden.ui.main.MainFragment
import entity.HiddenApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import storage.DatabaseHolder

/**
 * The confirm steps of the hidden-app flows. Kinds 1, 3 and 6 confirm the add dialog of the app
 * [first] on the home page [second] (CTMainFragment, CTSpaceFragment, MainFragment): the dialog
 * closes and the page's job runs (1 and 6 save the app; 3 runs ClearCTSpaceJob, which deletes it).
 * Kinds 2, 4 and 5 answer the need-VIP dialog of an app tapped
 * on the page [first]: the dialog closes and the VIP screen opens. Kind 11 is that dialog's
 * confirm button: it plays a reward video on [first], and only a reward hands [second] (the
 * guarded feature) the way to close the dialog.
 */
class LoginGateAction(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        // Kinds 1 and 3 pass value (the dismiss callback), then second, then first to
        // DispatchLambda kinds 6 and 7.
        when (kind) {
            1 -> DispatchLambda(6, value, second, first).invoke()
            3 -> DispatchLambda(7, value, second, first).invoke()
            6 -> check(value as () -> Unit, second as MainFragment, first as HiddenApp)
            // onInvalid does nothing, so a failed or skipped video leaves the VIP dialog open.
            11 -> AdBannerLoader.showRewardVideo(first as Activity, null, { (second as (() -> Unit) -> Unit).invoke { DialogAndImageHelper.dismissVipDialog() } }, {})
            else -> {
                (value as () -> Unit).invoke()
                VipActivity.start((first as Fragment).requireActivity(), false)
            }
        }
    }

    companion object {
        /** Closes the add dialog, saves [slot] and reloads the grid of [fragment]. */
        @JvmStatic
        fun check(callback: () -> Unit, fragment: MainFragment, slot: HiddenApp) {
            // The dialog closes before the save starts.
            callback()
            fragment.lifecycleScope.launch {
                // The insert runs on IO. The reload runs only after the insert returns, back on
                // lifecycleScope's main dispatcher. It is cancelled if the fragment is destroyed.
                // Throws if the database was never opened.
                withContext(Dispatchers.IO) { DatabaseHolder.database!!.getHiddenDao().insert(slot) }
                fragment.loadAppList()
            }
        }
    }
}
