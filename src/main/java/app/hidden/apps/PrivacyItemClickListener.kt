/*
 * Handles a tap on one privacy-list row: in select mode it toggles that row's selection, otherwise
 * it passes the file to the adapter's click listener.
 */
package app.hidden.apps

import android.view.View
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import java.io.File

internal class PrivacyItemClickListener(
    private val adapter: PrivacyAdapter,
    private val position: Int,
    private val file: File
) : (View) -> Unit {
    override fun invoke(
        view: View
    ) {
        if (adapter.selectMode) {
            val positions = adapter.selectedPositions
            if (positions.contains(position)) {
                positions.remove(position)
            } else {
                positions.add(position)
            }
            // Reports the new selection count, e.g. 3 after adding a third row.
            adapter.selectionListener?.invoke(positions.size)
            adapter.notifyItemChanged(position)
        } else {
            adapter.clickListener!!.invoke(file, adapter.files.indexOf(file))
        }
    }
}
