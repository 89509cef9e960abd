/*
 * Returns a fragment or its host activity, chosen by the integer type.
 */
package app.hidden.logoff

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class FragmentActivityProvider(private val fragment: Fragment, private val type: Int) :
    () -> Any {

    private fun requireActivity(): FragmentActivity = fragment.requireActivity()

    /**
     * Types 2 to 9 give the activity, which throws when the fragment is detached; all other values
     * give the fragment.
     */
    override fun invoke(): Any = when (type) {
        in 0..1 -> fragment
        in 2..9 -> requireActivity()
        else -> fragment
    }
}
