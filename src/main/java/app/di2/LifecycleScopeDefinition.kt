/*
 * Exposes the process-wide lifecycleScope of ProcessLifecycleOwner as a Koin definition.
 * Coroutines launched in it are tied to the application process lifecycle, not to any single
 * screen.
 */
package app.di2

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

class LifecycleScopeDefinition : Function2<Scope, ParametersHolder, Any> {
    override fun invoke(scope: Scope, params: ParametersHolder): Any {
        return ProcessLifecycleOwner.get().lifecycleScope
    }
    companion object {
        val lifecycleScopeDefinition = LifecycleScopeDefinition()
    }
}
