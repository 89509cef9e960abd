package app.util

import org.koin.core.Koin
import org.koin.core.context.GlobalContext

/** Static helpers shared by the screens. */
object ViewUtils {
    /** The running Koin container, as KoinComponent.getKoin() gives it. */
    @JvmStatic
    fun defaultAdSpec(): Koin = GlobalContext.get()
}
