/*
 * Configures a passed DefaultDecoration: mode 0 sets divider 11 and grid orientation, and any
 * other mode sets divider 8 and leaves orientation as it was.
 */
package app.ui.help

import app.decoration.DividerOrientation
import com.ralterix.hidden.extensions.DefaultDecoration

class DividerDecorationFactory(private val mode: Int) : (DefaultDecoration) -> Unit {
    override fun invoke(decoration: DefaultDecoration) {
        decoration.apply {
            when (mode) {
                0 -> {
                    setDivider(11)
                    orientation = DividerOrientation.GRID
                }
                else -> setDivider(8)
            }
        }
    }
    /**
     * Shared ready-made instances for mode 0 and mode 1.
     */
    companion object {
        @JvmField
        val gridDivider = DividerDecorationFactory(0)
        @JvmField
        val listDivider = DividerDecorationFactory(1)
    }
}
