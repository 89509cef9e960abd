package app.actions

import androidx.recyclerview.widget.LinearLayoutManager
import com.ralterix.hidden.ui.AddApplicationActivity

/** Scrolls the app picker so the section at the given index is at the top. */
class ItemSelectAction(
    private val activity: AddApplicationActivity,
    private val letters: Array<String>,
    private val letter: String,
) {
    /**
     * Offset 0 puts the section's first row at the list's top edge. letters and letter are not
     * read. The cast fails unless the list uses a LinearLayoutManager.
     */
    fun invoke(index: Int) {
        (activity.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
    }
}
