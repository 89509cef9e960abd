package app.backup

import android.content.Intent
import android.view.View
import com.ralterix.hidden.ui.AddNoteLocalActivity
import com.ralterix.hidden.ui.main.MainActivity

/** The main screen's optional add button: opens a new local note. */
class MainNoteClickListener(private val activity: MainActivity) : (View) -> Unit {
    override fun invoke(view: View) {
        // Always opens a new note; the clicked view carries no data.
        activity.startActivity(Intent(activity, AddNoteLocalActivity::class.java))
    }
}
