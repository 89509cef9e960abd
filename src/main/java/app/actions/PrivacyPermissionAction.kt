/*
 * Imports the held list into a PrivacyActivity through ImportCallback.importIntoPrivacyActivity.
 * It passes true as the flag for type 0 and false for every other type.
 */
package app.actions

import app.callbacks.ImportCallback
import com.ralterix.hidden.ui.PrivacyActivity
import java.util.ArrayList

internal class PrivacyPermissionAction(
    private val activity: PrivacyActivity,
    private val list: ArrayList<Any?>,
    private val type: Int
) : Function0<Unit> {
    override fun invoke() {
        when (type) {
            0 -> ImportCallback.importIntoPrivacyActivity(activity, list, true)
            else -> ImportCallback.importIntoPrivacyActivity(activity, list, false)
        }
    }
}
