package app.launcher

import android.app.Activity
import com.ralterix.hidden.ui.TutorialIssueActivity

/** Opens the course articles of one help topic. */
object ActivityLauncher {
    /** action is the server's article type ("COURSE", "CICON", "CEAPP"); title heads the screen. */
    @JvmStatic
    fun start(activity: Activity, title: String, action: String) {
        // title is display text only; action selects which articles the server returns.
        TutorialIssueActivity.start(activity, title, action)
    }
}
