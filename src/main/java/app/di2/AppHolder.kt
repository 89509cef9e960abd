package app.di2

import app.network.ApiRepository
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Gives DataLoadAction lazy access to the backend repository. */
class AppHolder : KoinComponent {
    /**
     * Resolved on first access, so Koin must hold an ApiRepository by then.
     */
    val apiLazy: Lazy<ApiRepository> = inject()
}
