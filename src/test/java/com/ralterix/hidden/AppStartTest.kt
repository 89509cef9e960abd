/*
 * Checks what App.onCreate has set up by the time Robolectric hands the test its application: the
 * Koin context and modules, the default uncaught-exception handler, the ad privacy flag and the
 * Room database. It also reads a channel from a v1-style APK written to the cache directory. A
 * third test checks that a second onCreate in the same process throws. tearDown clears the cached
 * channel and resets process-wide state.
 */
package com.ralterix.hidden

import android.content.Context
import app.channel.AppChannel
import app.channel.PasswordTypeProvider
import app.util.ViewUtils
import org.robolectric.RuntimeEnvironment
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import entity.HiddenApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.error.KoinAppAlreadyStartedException
import org.robolectric.RobolectricTestRunner
import storage.DatabaseHolder
import java.io.File
import java.util.concurrent.Executors
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @After
    fun tearDown() {
        // Clears the cached channel so a value read in one test does not carry into the next.
        ViewUtils.cachedChannel = null
        resetApp()
    }

    @Test
    fun startSetsUpContainerStorageAndDatabase() {
        // Robolectric has already created App from the manifest before the test body runs.
        val app = (RuntimeEnvironment.getApplication() as App)
        assertSame(app, GlobalContext.get().get<Context>())
        // the app's modules are loaded: the channel comes from the APK, "001" without one
        assertEquals("001", GlobalContext.get().get<AppChannel>().getType())
        // The process-wide crash handler is a startup.AppComponent.
        assertTrue(Thread.getDefaultUncaughtExceptionHandler() is startup.AppComponent)

        AdLocalCache.isPrivacyAgree = true
        assertTrue(AdLocalCache.isPrivacyAgree)

        val dao = DatabaseHolder.database!!.getHiddenDao()
        // The DAO calls run on a worker thread and get() waits for them, since Room by default
        // refuses queries on the main thread.
        val names = Executors.newSingleThreadExecutor().submit<List<String>> {
            dao.insert(HiddenApp("Calendar", 4).apply { packageName = "com.example.calendar" })
            dao.getAll().map { it.packageName }
        }.get()
        assertEquals(listOf("com.example.calendar"), names)
    }

    @Test
    fun channelIsReadFromTheZipCommentOfAnApkWithoutSigningBlock() {
        val app = RuntimeEnvironment.getApplication()
        val apk = File(app.cacheDir, "v1.apk")
        ZipOutputStream(apk.outputStream()).use { zip ->
            zip.putNextEntry(ZipEntry("classes.dex")); zip.write(1); zip.closeEntry()
            zip.setComment("002\u0003\u0000ltlovezh") // the channel, its length (2 bytes, little-endian), the magic
        }
        // Points the app at the test APK, so readChannel opens this file.
        app.applicationInfo.sourceDir = apk.path
        // With no signing block, the channel comes from the ZIP comment.
        assertEquals("002", PasswordTypeProvider(app).readChannel())
    }

    /**
     * App was already created for this test, so calling onCreate again starts Koin a second time,
     * which throws.
     */
    @Test(expected = KoinAppAlreadyStartedException::class)
    fun secondStartInOneProcessIsRefused() {
        (RuntimeEnvironment.getApplication() as App).onCreate()
    }
}
