package adsdk

import adconfig.AdConfig
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Plain stand-in for the maker's ad aggregation SDK. There is no ad server and no ad platform
 * here, so remote config, platform start and preloading find nothing: "no ad" is the outcome.
 */
object CJAdSdk {
    lateinit var context: Context
    lateinit var config: AdConfig
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    var isInitializing: Boolean = true

    /** Platforms the SDK started; none are available to this stand-in. */
    val platforms: MutableList<String> = ArrayList()

    suspend fun syncRemoteConfig() {}

    suspend fun initPlatforms(application: Application, config: AdConfig) {}

    suspend fun preloadAds() {}

    val splashAdManager: Application.ActivityLifecycleCallbacks = NoCallbacks()
    val activityCallbacks: Application.ActivityLifecycleCallbacks = NoCallbacks()

    private class NoCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityStarted(activity: Activity) {}
        override fun onActivityResumed(activity: Activity) {}
        override fun onActivityPaused(activity: Activity) {}
        override fun onActivityStopped(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }
}
