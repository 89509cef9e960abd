/*
 * Adds the app context to a Koin module: kind 0 registers it as an Application single that is also
 * bound to Context, and any other kind registers a plain Context single.
 */
package app.di

import android.app.Application
import android.content.Context
import com.ralterix.hidden.App
import org.koin.core.definition.Definition
import org.koin.core.module.Module
import org.koin.dsl.bind

class ContextModule(app: App, private val kind: Int) : (Module) -> Unit {
    private val context: Context = app

    /**
     * The unchecked cast holds because Koin's receiver-style Definition erases to the same
     * two-argument function that ContextProvider implements.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(module: Module) {
        when (kind) {
            // Registers the Application and also binds it as Context.
            0 -> module.single(definition = ContextProvider(context, 0) as Definition<Application>) bind Context::class
            else -> module.single(definition = ContextProvider(context, 1) as Definition<Context>)
        }
    }
}
