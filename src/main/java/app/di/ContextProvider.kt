/*
 * Supplies a stored context to Koin definitions: it returns the context as an Application for kind
 * 0 and as a plain Context otherwise.
 */
package app.di

import android.app.Application
import android.content.Context
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class ContextProvider(
    private val context: Context,
    private val kind: Int,
) : (Scope, ParametersHolder) -> Any {
    override fun invoke(scope: Scope, parameters: ParametersHolder): Any {
        return when (kind) {
            // Throws ClassCastException when the stored context is not an Application.
            0 -> context as Application
            else -> context
        }
    }
}
