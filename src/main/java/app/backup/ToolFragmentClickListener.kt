package app.backup

import android.content.Intent
import android.view.View
import com.ralterix.hidden.ui.main.ToolFragment
import com.ralterix.hidden.ui.password.IconActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.privacy.PrivateAlbumActivity
import com.ralterix.hidden.ui.privacy.PrivateVideoActivity

/**
 * Tool tiles of ToolFragment: 0 sets the entry password, 1 changes the app icon, 2 opens the
 * hidden album and 3 the hidden videos.
 */
class ToolFragmentClickListener(
    private val fragment: ToolFragment,
    private val action: Int
) : (View) -> Unit {
    override fun invoke(view: View) {
        val activity = fragment.requireActivity()
        // Any action other than 0, 1 or 2 opens the hidden videos.
        when (action) {
            // Kind 4 is the set-password entry, as on the other main screens.
            0 -> PasswordActivity.launch(activity, true)
            // The icon screen opens through an Intent here, not through IconActivity.start as on
            // the main screen.
            1 -> activity.startActivity(Intent(activity, IconActivity::class.java))
            2 -> activity.startActivity(Intent(activity, PrivateAlbumActivity::class.java))
            else -> activity.startActivity(Intent(activity, PrivateVideoActivity::class.java))
        }
    }
}
