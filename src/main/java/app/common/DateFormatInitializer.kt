/*
 * Each invocation of the shared instance returns a new yyyy-MM-dd SimpleDateFormat in the China
 * locale.
 */
package app.common

import java.text.SimpleDateFormat
import java.util.Locale

class DateFormatInitializer : () -> Any{
    override fun invoke(): Any  = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)

    companion object {
        @JvmField
        val instance = DateFormatInitializer()
    }
}
