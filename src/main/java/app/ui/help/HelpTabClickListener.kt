/*
 * Click handler for HelpActivity2 chosen by mode: 0 finishes the activity, and 1, 2 and any other
 * mode each start ActivityLauncher with their own fixed title and action string.
 */
package app.ui.help

import android.view.View
import app.launcher.ActivityLauncher
import com.ralterix.hidden.ui.help.HelpActivity2

class HelpTabClickListener(private val activity: HelpActivity2, private val mode: Int) :
    (View) -> Unit {
    override fun invoke(view: View) {
        when (mode) {
            0 -> activity.finish()
            1 -> ActivityLauncher.start(activity, title = "密码设置", action = "COURSE")
            2 -> ActivityLauncher.start(activity, title = "图标替换", action = "CICON")
            else -> ActivityLauncher.start(activity, title = "添加应用", action = "CEAPP")
        }
    }
}
