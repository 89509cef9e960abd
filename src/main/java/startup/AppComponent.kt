package startup

import adconfig.AdConfig
import app.common.AdLogger
import app.di2.DataLoadAction
import app.dialog.VipSideEffect
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.hidden.App
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * The app's side of the ad SDK start: the providers it hands to the SDK, a main-thread scope for
 * start-up work (the stored user and the server time), and the process-wide handler of uncaught
 * exceptions, which logs the crash and then passes it to the handler that was installed before.
 */
class AppComponent(private val app: App) : Thread.UncaughtExceptionHandler {
    /**
     * Captured when this object is made. It must be created before it is installed as the default
     * handler, or it would pass crashes to itself.
     */
    private val previousHandler: Thread.UncaughtExceptionHandler? =
        Thread.getDefaultUncaughtExceptionHandler()

    /**
     * SupervisorJob means one failing child does not cancel the others.
     */
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    /**
     * Built on first use; options reads the Koin property at that point.
     */
    val adModule: AdModule by lazy { AdModule(app) }

    suspend fun start() {
        // Launched and not awaited, so start returns before the data load finishes.
        scope.launch { DataLoadAction(app.getKoin().get())(this) }
        VipSideEffect.LAUNCH_SCOPE_ACTION()
        AdLogger.log("App", "start-up of ${app.packageName} finished")
    }

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        // Throwables that are not Exceptions, such as Errors, are wrapped in a RuntimeException
        // before logging.
        AdLogger.tree.error(throwable as? Exception ?: RuntimeException(throwable),
            "Uncaught exception on thread %s", thread.name)
        // With no earlier handler the crash is only logged; otherwise that handler gets it after
        // the log.
        previousHandler?.uncaughtException(thread, throwable)
    }

    class AdModule(app: App) {
        private val koin = app.getKoin()
        /**
         * This gives null while no user is stored.
         */
        val userInfoProvider: () -> String? = { koin.get<app.store.UserInfoRepository>().userInfo.value?.id?.toString() }
        val appInfoProvider: () -> String = { app.packageName }
        val adConfigProvider: () -> Map<String, String> = { emptyMap() }
        val channelProvider = AdConfig.ChannelProvider { koin.get<app.channel.AppChannel>().readChannel() }
        val privacyProvider: () -> Boolean = { AdLocalCache.isPrivacyAgree }
        val options: Map<String, String> = mapOf("umengAppKey" to koin.getProperty("umengAppKey", ""))
    }
}
