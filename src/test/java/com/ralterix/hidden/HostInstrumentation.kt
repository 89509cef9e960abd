package com.ralterix.hidden

import android.app.Application
import android.app.Instrumentation
import android.content.ContentProvider
import android.content.pm.PackageManager
import androidx.lifecycle.LifecycleDispatcher
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.startup.AppInitializer
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowInstrumentation
import java.util.concurrent.atomic.AtomicBoolean

/**
 * The host's part of the app start, for the start command and every test (robolectric.properties
 * names it). A device installs the manifest's content providers, androidx.startup's
 * InitializationProvider among them, after the application is attached and before its onCreate;
 * Robolectric 4.18 leaves them out, so this installs them there. Each test's App stands for a new
 * process, so the process-wide state of androidx.startup and the process lifecycle starts afresh.
 */
@Implements(Instrumentation::class)
class HostInstrumentation : ShadowInstrumentation() {
    @Implementation
    protected fun callApplicationOnCreate(app: Application) {
        // Resets process-wide state before any provider runs, as a new process would start.
        newProcess()
        // GET_META_DATA is needed because androidx.startup reads the provider's meta-data to find
        // its initializers.
        val info = app.packageManager.getPackageInfo(app.packageName, PackageManager.GET_PROVIDERS or PackageManager.GET_META_DATA)
        for (provider in info.providers.orEmpty()) {
            (Class.forName(provider.name).getDeclaredConstructor().newInstance() as ContentProvider).attachInfo(app, provider)
        }
        // Runs only after every provider is attached, matching the order on a device.
        app.onCreate()
    }

    private fun newProcess() {
        // Clearing the AppInitializer singleton and the dispatcher flag lets this test's providers
        // set them up again.
        AppInitializer::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        (LifecycleDispatcher::class.java.getDeclaredField("initialized").apply { isAccessible = true }.get(null) as AtomicBoolean).set(false)
        val owner = ProcessLifecycleOwner.get()
        // Both counters at 0 and both sent flags true are the state of a process with no started
        // activity.
        val fresh = mapOf("startedCounter" to 0, "resumedCounter" to 0, "pauseSent" to true, "stopSent" to true, "registry" to LifecycleRegistry(owner))
        for ((name, value) in fresh) ProcessLifecycleOwner::class.java.getDeclaredField(name).apply { isAccessible = true }.set(owner, value)
    }
}
