/*
 * Runs the process-wide startup sequence in a fixed order. It starts the Koin container, builds
 * the AppComponent and the activity stack, and assembles an AdConfig from the component's ad
 * module. It then loads the native libraries and brings up logging, Umeng, MMKV, BDConvert, the ad
 * cache and network monitoring. Last, it launches the ad SDK's background work, installs the crash
 * handler, starts the component and creates the Room database. Several steps read static state
 * written by an earlier step, so reordering them can leave a reader with an unset value.
 */
package com.ralterix.hidden

import activity.ActivityStack
import adconfig.AdConfig
import adsdk.CJAdSdk
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Looper
import android.util.Log
import androidx.room.Room
import app.lambda2.ActionLambda
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.android.sysinfo.CpuDataNativeProvider
import com.ralterix.hidden.database.HiddenDatabase
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import app.common.AdLogger
import app.common.Logger
import app.common.Loggers
import app.common.NetworkMonitor
import convert.core.track.app.session.ConvertSessionTracker
import convertsetup.ConvertConfig
import org.koin.core.error.KoinAppAlreadyStartedException
import handler.DefaultHandler
import kit.BDConvert
import kotlinx.coroutines.launch
import startup.AppComponent
import storage.DatabaseHolder
import app.util.AndroidUtils
import app.util.ViewUtils
import java.util.Stack

class App : Application(), KoinComponent {

    /**
     * Synchronized lazy, so the single AppComponent is built on its first read in onCreate, after
     * the Koin container has started.
     */
    private val componentLazy: AppComponent by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        AppComponent(this)
    }

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin() }
    }

    /**
     * Koin lookups made through this KoinComponent resolve against the instance returned by
     * ViewUtils.getKoin, not the default global context.
     */
    override fun getKoin(): Koin {
        return ViewUtils.getKoin()
    }

    override fun onCreate() {
        super.onCreate()
        // What App Startup's appCtx initializer would do: AndroidUtils.getAppCtx() reads it.
        AndroidUtils.appContext = this

        // Start the dependency container; only one may run per process
        val declaration: (KoinApplication) -> Unit = { ActionLambda(this, 5).invoke(it) }
        // Locking GlobalContext lets only one caller pass the null check and start a container.
        // Modules are declared after startKoin, and eager instances are created last, once every
        // declaration exists.
        synchronized(GlobalContext) {
            val application = KoinApplication.init()
            if (GlobalContext.getOrNull() != null) {
                throw KoinAppAlreadyStartedException("A Koin Application has already been started")
            }
            GlobalContext.startKoin(application)
            declaration(application)
            application.createEagerInstances()
        }

        val component = componentLazy
        // The stack is installed only if none exists. It is registered for lifecycle callbacks so
        // it can track open activities and the current one.
        if (ActivityStack.instance == null) {
            val stack = ActivityStack()
            stack.activities = Stack()
            stack.current = null
            ActivityStack.instance = stack
            registerActivityLifecycleCallbacks(stack)
        }
        val adModule = component.adModule
        // The same AdConfig is stored in CJAdSdk.config and later passed to initPlatforms.
        val adConfig = AdConfig(
            adModule.userInfoProvider,
            adModule.appInfoProvider,
            adModule.adConfigProvider,
            adModule.channelProvider,
            adModule.privacyProvider,
            adModule.options
        )
        CJAdSdk.context = applicationContext
        // Both libraries are loaded before CpuDataNativeProvider.initLibrary is called.
        System.loadLibrary("msaoaidsec")
        System.loadLibrary("cpuinfo-libs")
        CpuDataNativeProvider.initLibrary()

        // Register the SDK log tree with the logger registry
        val tree: Logger = AdLogger.tree
        // Planting the composite logger into its own list would make every dispatch call back into
        // itself.
        require(tree !== Loggers.composite) { "Cannot plant Timber into itself." }
        // The array snapshot is rebuilt under the list lock, so code that reads trees iterates a
        // fixed copy. The cast throws if treeList is not an ArrayList.
        synchronized(Loggers.treeList) {
            Loggers.treeList.add(tree)
            Loggers.trees = (Loggers.treeList as ArrayList<Logger>).toTypedArray()
        }
        AdLogger.log("CJAdSdk.Init", "AdSdk init start.")
        // Must be set before UMConfigure.preInit, which reads the app key and channel back from
        // CJAdSdk.config.
        CJAdSdk.config = adConfig
        UMConfigure.preInit(
            applicationContext,
            CJAdSdk.config.umengAppKey,
            CJAdSdk.config.channelProvider.getChannel()
        )
        AdLogger.log("CJAdSdk.Init", "init MMKV.")
        MMKV.initialize(this)

        AdLogger.log("CJAdSdk.Init", "\u9884\u521d\u59cb\u5316 BDConvert \u5f00\u59cb")
        val convertConfig = ConvertConfig()
        // With autoActivate false the activate call below is skipped. With debug false neither Log
        // call below runs.
        convertConfig.autoActivate = false
        convertConfig.debug = false
        convertConfig.primaryHandler = DefaultHandler()
        convertConfig.fallbackHandler = DefaultHandler()
        BDConvert.config = convertConfig
        // initTime of -1 means not yet initialized. Setting it further down makes this block run
        // at most once per process.
        if (BDConvert.initTime == -1L) {
            // Pre-initialization is only allowed on the main thread
            if (Looper.getMainLooper().thread != Thread.currentThread()) {
                // On a background thread nothing is set up and initTime stays -1, so a later call
                // can still initialize.
                if (BDConvert.config.debug) {
                    Log.e(
                        "Convert:BDConvert",
                        "\u521d\u59cb\u5316\u5931\u8d25, BDConvert \u5728\u4f7f\u7528application\u521d\u59cb\u5316\u65f6,\u5fc5\u987b\u5728\u4e3b\u7ebf\u7a0b\u4e2d\u8c03\u7528\n\u82e5\u8981\u5728\u5b50\u7ebf\u7a0b\u4e2d\u521d\u59cb\u5316,\u8bf7\u5728\u4f7f\u7528Activity\u4f5c\u4e3a\u53c2\u6570\u7684\u65b9\u6cd5\u91cd\u8f7d",
                        null
                    )
                }
            } else {
                val context = applicationContext
                if (BDConvert.config.debug) {
                    Log.d("Convert:BDConvert", "BDConvert init")
                }
                BDConvert.initTime = System.currentTimeMillis()
                if (BDConvert.config.autoActivate) {
                    BDConvert.activate(context)
                }
                val tracker = ConvertSessionTracker.instance
                // Callbacks are registered before start, so the tracker receives activity events
                // from the first activity onward.
                registerActivityLifecycleCallbacks(ConvertSessionTracker.lifecycleCallbacks)
                tracker.start(60000L)
            }
        }
        AdLogger.log("CJAdSdk.Init", "\u9884\u521d\u59cb\u5316 BDConvert \u5b8c\u6210\u3002")
        AdLocalCache.init()

        AdLogger.log("CJAdSdk.Init", "init NetworkUtils.")
        // The request needs the internet capability. A network with either the cellular or the
        // Wi-Fi transport matches, because added transport types are alternatives.
        val connectivityManager =
            applicationContext.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        connectivityManager.registerNetworkCallback(
            NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .build(),
            NetworkMonitor.INSTANCE
        )

        // These three coroutines run concurrently and in no guaranteed order, and onCreate does
        // not wait for them. isInitializing is cleared right after they are launched, not when
        // they finish.
        CJAdSdk.scope.launch { CJAdSdk.syncRemoteConfig() }
        CJAdSdk.scope.launch { CJAdSdk.initPlatforms(this@App, adConfig) }
        registerActivityLifecycleCallbacks(CJAdSdk.splashAdManager)
        registerActivityLifecycleCallbacks(CJAdSdk.activityCallbacks)
        CJAdSdk.scope.launch { CJAdSdk.preloadAds() }
        CJAdSdk.isInitializing = false

        // The component receives exceptions from any thread that has no handler of its own.
        Thread.setDefaultUncaughtExceptionHandler(component)
        component.scope.launch { component.start() }

        // The database is built only once. Room does not open it until the first query.
        if (DatabaseHolder.database == null) {
            DatabaseHolder.database = Room.databaseBuilder(
                this,
                HiddenDatabase::class.java, "db_hidden"
            ).build()
        }
    }
}
