/*
 * Each constant writes its Koin definitions into the Module handed to invoke. Koin creates a
 * single only when it is first looked up, so the get() calls inside run then, not here.
 */
package app.preset

import android.content.Context
import app.dialog.UserInfoStore
import app.network.ApiRepository
import app.store.DeviceIdHolder
import app.store.UserInfoRepository
import org.koin.core.module.Module

/** Module bodies of the user store, the backend repository, and the module joining them all. */
enum class PresetMotion {
    FADE_OUT {
        override fun invoke(module: Module) {
            module.single { UserInfoRepository(get<Context>()) }
            module.single { DeviceIdHolder(get<Context>()) }
            module.single { UserInfoStore }
        }
    },
    SLIDE_IN {
        override fun invoke(module: Module) {
            // Both arguments are resolved by type from the whole container when ApiRepository is
            // first requested.
            module.single { ApiRepository(get(), get()) }
        }
    },
    SLIDE_OUT {
        override fun invoke(module: Module) {
            module.includes(Presets.fadeIn, Presets.fadeOut, Presets.slideIn)
        }
    };

    abstract fun invoke(module: Module)
}
