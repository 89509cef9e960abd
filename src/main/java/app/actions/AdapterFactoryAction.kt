/*
 * Maps an integer code to a factory. Invoking it builds a NoteAdapter for code 1, an IssueAdapter
 * for any code other than 0, 1 or 2, and Unit for 0 and 2. The companion keeps one shared instance
 * per code.
 */
package app.actions

import com.ralterix.hidden.ui.adapter.IssueAdapter
import com.ralterix.hidden.ui.adapter.NoteAdapter

class AdapterFactoryAction(private val type: Int) : Function0<Any> {
    // Types 0 and 2 create no adapter and only yield Unit.
    override fun invoke(): Any {
        return when (type) {
            0 -> {}
            2 -> {}
            1 -> NoteAdapter()
            else -> IssueAdapter()
        }
    }
    companion object {
        val NO_OP = AdapterFactoryAction(0)
        val NO_OP_RESULT = AdapterFactoryAction(2)
        val NOTE_ADAPTER = AdapterFactoryAction(1)
        val ISSUE_ADAPTER = AdapterFactoryAction(3)
    }
}
