/*
 * Maps clicks on the main screen to activity launches by actionId. The untyped invoke first casts
 * its argument to View. Ids 2 and 3 open the same help screen. Any id other than 0 to 3 opens the
 * password screen, passing true.
 */
package app.backup

import android.view.View
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.help.HelpActivity2
import com.ralterix.hidden.ui.main.WhideMainFragment
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import kotlin.jvm.internal.Lambda

internal class WhideMainClickAction(
    val fragment: WhideMainFragment,
    val actionId: Int,
) : Lambda<Unit>(1),
    (Any?) -> Unit {
    override operator fun invoke(p1: Any?) {
        invoke(p1 as View)
    }

    operator fun invoke(it: View) {
        when (actionId) {
            0 -> {
                // Id 0 opens the add-application screen, passing true.
                AddApplicationActivity.start(fragment.requireActivity(), true)
            }

            1 -> {
                IconActivity.start(fragment.requireActivity())
            }

            2 -> HelpActivity2.start(fragment.requireActivity())
            3 -> HelpActivity2.start(fragment.requireActivity())
            else -> {
                // This branch catches id 4 and every larger or negative id.
                PasswordActivity.launch(fragment.requireActivity(), true)
            }
        }
    }
}
