/*
 * Click handler that opens AddApplicationActivity from the fragment's host activity, passing true
 * as its second argument.
 */
package app.hidden.xhide

import android.view.View
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.xhide.MyAppFragment

class AddApplicationClickListener(
    val fragment: MyAppFragment
) : Function1<View, Unit> {
    override fun invoke(p1: View) {
        AddApplicationActivity
            .start(fragment.requireActivity(), true)
    }
}
