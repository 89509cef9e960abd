/*
 * Handles a view click, and action picks the target. 2 opens help, 3 opens the password screen
 * with true, and 4 opens the icon screen. Any other value posts RefreshEvent(1) on the default
 * EventBus. Each screen needs the fragment attached, or requireActivity throws.
 */
package app.backup

import android.view.View
import com.ralterix.hidden.ui.main.MainFragment
import app.event.RefreshEvent
import com.ralterix.hidden.ui.help.HelpActivity
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import org.greenrobot.eventbus.EventBus

class MainFragmentShortcutClickListener(private val fragment: MainFragment, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            2 -> {
                HelpActivity.start(fragment.requireActivity())
            }

            3 -> {
                PasswordActivity.launch(fragment.requireActivity(), true)
            }

            4 -> {
                IconActivity.start(fragment.requireActivity())
            }

            else -> {
                EventBus.getDefault().post(RefreshEvent(1))
            }
        }
    }
}
