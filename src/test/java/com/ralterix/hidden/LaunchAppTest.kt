package com.ralterix.hidden

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import org.junit.After
import org.koin.core.context.GlobalContext
import server.BackendServer
import java.util.Properties
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Starts the app as a launcher does: Robolectric creates App from the manifest, then the activity
 * that answers MAIN/LAUNCHER is started, with the replacement backend running. Saves target/launch.png and prints the texts on screen.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LaunchAppTest {
    private var server: BackendServer? = null

    @After
    fun tearDown() {
        server?.stop()
        resetApp()
    }

    @Test
    fun launch() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is App)
        // The replacement backend runs on a free local port, and the base-URL setting points at it.
        val project = Properties().apply { app.assets.open("project.properties").use { load(it) } }
        val projectDir = System.getProperty("project.dir", ".")
        server = BackendServer.start(0, project.getProperty("requestKey"), File(projectDir, "stubs/server-data"))
        GlobalContext.get().setProperty("baseUrl", server!!.baseUrl())
        println("Backend: ${server!!.baseUrl()}")
        val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        val launcher = app.packageManager.queryIntentActivities(intent, 0).single().activityInfo.name
        println("Launcher activity: $launcher")
        val activityClass = try {
            Class.forName(launcher).asSubclass(Activity::class.java)
        } catch (e: ClassNotFoundException) {
            println("App started; $launcher is not in the build yet, so no screen is shown.")
            return
        }
        val activity = Robolectric.buildActivity(activityClass, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val root = activity.window.decorView
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(2160, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 2160)
        val bitmap = Bitmap.createBitmap(1080, 2160, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        val png = File(projectDir, "target/launch.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: $png")
        println("Texts on screen: " + texts(root))
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.takeIf { it.isNotBlank() })
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
