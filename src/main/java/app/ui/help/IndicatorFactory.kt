/*
 * Supplies a fresh TutorialIndicatorAdapter, built with the indicator item layout and an empty
 * mutable list, each time it is invoked.
 */
package app.ui.help

import com.csct.ctcalculator.R
import com.ralterix.hidden.ui.help.TutorialIndicatorAdapter
import kotlin.jvm.internal.Lambda

class IndicatorFactory(arity: Int) : Lambda<Any>(arity), () -> Any {
    override fun invoke(): Any = TutorialIndicatorAdapter(R.layout.item_tutorial_new_indicator, mutableListOf())
    companion object {
        @JvmField
        val instance = IndicatorFactory(0)
    }
}
