/*
 * Zero-argument callback that calls showGuideDialog on the given MainActivity and returns Unit.
 * The nested when on kind reaches that same call in all four branches, so every kind behaves
 * alike.
 */
package app.vip.callbacks

import com.ralterix.hidden.ui.main.MainActivity
import kotlin.jvm.internal.Lambda

class MainActivityLambda(
    @JvmField val activity: MainActivity,
    @JvmField val kind: Int
) : Lambda<Any?>(0),
    () -> Any? {

    override fun invoke(): Any {
        when (kind) {
            0 -> when (kind) {
                0 -> activity.showGuideDialog()
                else -> activity.showGuideDialog()
            }
            else -> when (kind) {
                0 -> activity.showGuideDialog()
                else -> activity.showGuideDialog()
            }
        }
        return Unit
    }
}
