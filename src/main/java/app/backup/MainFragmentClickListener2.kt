package app.backup

import android.view.View
import com.ralterix.hidden.ui.main.MainFragment
import events.RefreshEvent
import launcher.HelpLauncher

/**
 * Maps a view's action code to a step; 2 opens help, 3 the password screen, 4 the icon screen.
 */
class MainFragmentClickListener2(private val fragment: MainFragment, private val action: Int) : (View) -> Unit {
    override fun invoke(view: View) {
        when (action) {
            2 -> {
                HelpLauncher.openHelp(fragment.requireActivity())
            }

            3 -> {
                ActivityLauncher.openPassword(fragment.requireActivity(), true, 4)
            }

            4 -> {
                ActivityLauncher.openIcon(fragment.requireActivity())
            }

            else -> {
                // Any other code posts RefreshEvent(1) instead of opening a screen.
                w8.e.b().f(RefreshEvent(1))
            }
        }
    }
}
