/*
 * Robolectric tests of the hidden-apps flow in the main screen's Space tab. Each test registers a
 * launchable package in the shadow package manager, signs a user in and builds MainActivity.
 * Clicks in the UI start other activities; the test takes each started intent from the activity's
 * shadow and builds the next screen by hand. Background work is awaited by polling with `await`,
 * and Room is read and written only through `io`, off the main thread. The tests then check the
 * picker rows, the saved rows and the Space grid against each other.
 */
package com.ralterix.hidden.ui.main

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.ads.state.AdState
import app.dialog.PrefsStore
import app.ui.SideBarView
import com.csct.ctcalculator.R
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import app.dialog.UserInfoStore
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.storeUser
import com.ralterix.hidden.ui.AddApplicationActivity
import com.ralterix.hidden.ui.LoginActivity
import entity.HiddenApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import storage.DatabaseHolder
import java.time.Duration
import java.util.concurrent.Executors

/** Job 5: hidden apps, from the Space tab of the home page, for a returning user. */
@RunWith(RobolectricTestRunner::class)
class HiddenAppsTest {
    /**
     * One package name serves the install, the rows inserted directly into Room and every
     * comparison against `saved()`.
     */
    private val kite = "com.example.kite"

    @After
    fun tearDown() = resetApp()

    /**
     * Advances the main looper's clock by `ms` and runs every task due by then; with the default
     * of 0 only tasks already due run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * Looks only at the most recent dialog and returns null once it is dismissed, even if an
     * earlier dialog is still showing behind it.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * Runs `block` on a new single-thread executor and blocks until it finishes; an exception
     * thrown in the block comes back from `get()` wrapped in an ExecutionException.
     */
    private fun <T> io(block: () -> T): T = Executors.newSingleThreadExecutor().submit<T> { block() }.get()

    /**
     * Package names of every row in the hidden-app table, in the order `getAll` returns them;
     * `[kite]` means exactly one saved row.
     */
    private fun saved() = io { DatabaseHolder.database!!.getHiddenDao().getAll().map { it.packageName } }

    /** Installs the launchable app "Kite", signs a VIP (or a tourist) in and opens the main screen. */
    private fun start(tourist: Boolean = false): ActivityController<MainActivity> {
        // The shadow package manager is the one the app under test queries, so the package must be
        // added before MainActivity is built.
        val pm = shadowOf(RuntimeEnvironment.getApplication().packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = kite
            // `nonLocalizedLabel` is the "Kite" text that `rowOrNull` later matches in the picker.
            applicationInfo = ApplicationInfo().apply { packageName = kite; nonLocalizedLabel = "Kite" }
        })
        val main = ComponentName(kite, "$kite.Main")
        pm.addActivityIfNotPresent(main)
        // The MAIN action with the LAUNCHER category makes the component show up in launcher
        // queries; without it the picker would have no row to find.
        pm.addIntentFilterForActivity(main, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // These flags and the stored user are set before `buildActivity`, so they are already in
        // place when `setup()` runs.
        AdLocalCache.vipDialogShowed = true
        AdLocalCache.isPrivacyAgree = true
        PrefsStore.put(false, "KEY_IS_FIRST_USE")
        // The user is a VIP exactly when not a tourist, so the tourist test also runs without VIP.
        storeUser(tourist, vip = !tourist)
        // `setup()` runs create, start and resume in one call; the test then waits until start-up
        // has loaded the stored user.
        return Robolectric.buildActivity(MainActivity::class.java).setup().also { await { UserInfoStore.userInfo != null } }
    }

    private fun openPicker(main: MainActivity): AddApplicationActivity {
        // The click only queues an intent; the picker exists once it is built from that intent
        // below.
        main.findViewById<View>(R.id.tv_add_space).performClick()
        val intent = shadowOf(main).nextStartedActivity
        // Waits until the row labelled "Kite" exists, because the picker fills its list
        // asynchronously.
        return Robolectric.buildActivity(AddApplicationActivity::class.java, intent).setup().get().also { picker -> await { picker.rowOrNull("Kite") != null } }
    }

    /**
     * Depth-first, pre-order search: returns this view if it matches, otherwise the first match
     * among the children in index order, or null for a leaf that does not match.
     */
    private fun View.find(test: (View) -> Boolean): View? = if (test(this)) this
    else (this as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { g.getChildAt(it).find(test) } }

    /** The picker row that shows [name]. */
    private fun AddApplicationActivity.rowOrNull(name: String): View? =
        window.decorView.find { it.id == R.id.tv_name && (it as TextView).text == name }?.parent as View?

    private fun AddApplicationActivity.row(name: String): View = rowOrNull(name)!!

    /**
     * Yields the view, then each parent for as long as that parent is a View, so the sequence
     * stops below the window's root.
     */
    private fun ancestors(view: View) = generateSequence(view) { it.parent as? View }

    /**
     * Climbs from the Space tab's add button to the nearest ancestor that holds a
     * `must_recycler_view`, which picks the grid on that page rather than another view with the
     * same id.
     */
    private fun spaceGrid(main: MainActivity): RecyclerView =
        ancestors(main.findViewById(R.id.tv_add_space)).firstNotNullOf { it.findViewById<RecyclerView>(R.id.must_recycler_view) }

    /**
     * Consumes one started intent from the shadow; it throws if nothing was started or the intent
     * has no component.
     */
    private fun startedClass(activity: Activity) = shadowOf(activity).nextStartedActivity.component!!.className

    @Test
    fun pickedAppIsSavedOnceListedLaunchedAndDeleted() {
        val controller = start()
        val main = controller.get()
        val picker = openPicker(main)
        val row = picker.row("Kite")
        // The nearest ancestor of the row that contains a `tv_title` is the row's section, whose
        // header must be the initial "K".
        val section = ancestors(row).first { it.findViewById<View>(R.id.tv_title) != null }
        assertEquals("K", section.findViewById<TextView>(R.id.tv_title).text.toString())
        val sideBar = picker.window.decorView.find { it is SideBarView } as SideBarView
        // With only Kite installed, the side bar lists the single letter "K".
        assertEquals(listOf("K"), sideBar.letters.toList())
        sideBar.setSelectLetter(-1) // no letter chosen: the bar still draws
        sideBar.draw(Canvas(Bitmap.createBitmap(60, 600, Bitmap.Config.ARGB_8888)))

        row.findViewById<View>(R.id.tv_item_add_application).performClick()
        // Adding asks for confirmation first; without this click nothing is saved.
        shownDialog()!!.findViewById<View>(R.id.must_confirm_any).performClick()
        // Waits for the row's add icon to hide and for exactly one saved row, because the insert
        // runs in the background.
        await { row.findViewById<View>(R.id.any_add).visibility == View.GONE && saved() == listOf(kite) }
        assertEquals(listOf(kite), saved())
        assertNull(shownDialog())
        assertEquals(View.GONE, row.findViewById<View>(R.id.any_add).visibility)

        picker.findViewById<View>(R.id.must_back_any).performClick()
        assertTrue(picker.isFinishing)
        // Pausing and resuming MainActivity stands for the return from the finished picker, and
        // the grid is awaited afterwards.
        controller.pause().resume()
        await { spaceGrid(main).adapter!!.itemCount == 1 }
        assertNull("no further dialog on the main screen", shownDialog())
        assertEquals(listOf(kite), saved())

        val grid = spaceGrid(main)
        assertEquals(1, grid.adapter!!.itemCount)
        grid.getChildAt(0).performClick()
        // Only the package is checked, since the launched component is Kite's own activity.
        assertEquals(kite, shadowOf(main).nextStartedActivity.component!!.packageName)

        // A long press opens a menu; Delete opens a second dialog, and only Agree there removes
        // the row.
        grid.getChildAt(0).performLongClick()
        shownDialog()!!.findViewById<View>(R.id.must_delete_any).performClick()
        shownDialog()!!.findViewById<View>(R.id.must_agree_any).performClick()
        await { grid.adapter!!.itemCount == 0 }
        assertEquals(emptyList<String>(), saved())
        assertEquals(0, grid.adapter!!.itemCount)
    }

    @Test
    fun savedAppCannotBeAddedAgain() {
        // The row is inserted before the main screen and the picker are built, so the picker
        // starts out seeing it as saved.
        io { DatabaseHolder.database!!.getHiddenDao().insert(HiddenApp("Kite", 0).apply { packageName = kite }) }
        val row = openPicker(start().get()).row("Kite")
        assertEquals(View.GONE, row.findViewById<View>(R.id.any_add).visibility)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.any_is_add).visibility)
    }

    @Test
    fun touristIsSentToLoginFromPickerAndGrid() {
        val controller = start(tourist = true)
        val picker = openPicker(controller.get())
        // For a user without VIP the picker's item at index 1 must be an ad entry.
        assertTrue("an ad row for a user without VIP", picker.adapter.items[1] is AdState)
        picker.row("Kite").findViewById<View>(R.id.tv_item_add_application).performClick()
        // A tourist tapping add is sent to LoginActivity instead, with no confirm dialog and
        // nothing written to Room.
        assertEquals(LoginActivity::class.java.name, startedClass(picker))
        assertNull(shownDialog())
        assertEquals(emptyList<String>(), saved())

        // The row goes straight into Room because a tourist cannot save it through the picker; the
        // grid must still send a tap to login rather than launch the app.
        io { DatabaseHolder.database!!.getHiddenDao().insert(HiddenApp("Kite", 0).apply { packageName = kite }) }
        controller.pause().resume()
        await { spaceGrid(controller.get()).childCount > 0 }
        spaceGrid(controller.get()).getChildAt(0).performClick()
        assertEquals(LoginActivity::class.java.name, startedClass(controller.get()))
    }
}
