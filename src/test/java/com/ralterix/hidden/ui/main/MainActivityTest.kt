/*
 * Robolectric tests of MainActivity as the launcher opens it, without a `homePages` property set.
 * `start` builds the activity and idles once so posted start-up work runs; dialogs are then read
 * from ShadowDialog and answered by clicking their buttons. One test drives the process lifecycle
 * to check that a background trip forgets the entered password and that coming back requests an
 * insert ad. Others check the server-time sync at start and at close, the tabs and inner pages,
 * and the first-start dialog sequence.
 */
package com.ralterix.hidden.ui.main

import android.app.Dialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import adsdk.CJAdSdk
import app.dialog.EntryPasswordManager
import app.dialog.TimeProvider
import com.csct.ctcalculator.R
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The main screen as the launcher opens it: tabs, home pages and the first-start dialogs. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    @After
    fun tearDown() = resetApp()

    /**
     * Advances the main looper by `ms` and runs every task due by then.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * `setup()` runs create, start and resume; the idle that follows runs the tasks these steps
     * post.
     */
    private fun start(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * Looks only at the most recent dialog and returns null once it is dismissed.
     */
    private fun shownDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /**
     * True when the dialog's content has a view with this id; the tests use this to tell the
     * dialogs apart.
     */
    private fun Dialog.has(id: Int) = findViewById<View>(id) != null

    /** The process lifecycle, which the host starts as a device does, follows the app to the back and the front. */
    @Test
    fun backgroundForgetsTheEnteredPasswordAndTheFrontAsksForAnInsertAd() {
        EntryPasswordManager.saveEntryPassword("1234")
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        // ProcessLifecycleOwner follows the activity, so once MainActivity is resumed the process
        // lifecycle is RESUMED too.
        assertEquals(Lifecycle.State.RESUMED, ProcessLifecycleOwner.get().lifecycle.currentState)
        EntryPasswordManager.setCurInputEntryPassword(true) // entered
        // The INSERT requests made so far; the check below expects exactly one more.
        val inserts = CJAdSdk.requested.count { it == CJAdSdk.AdType.INSERT }
        // ProcessLifecycleOwner moves the process to stopped only after a short delay, so the
        // clock is advanced by 1000 ms past it.
        controller.pause().stop(); idle(1000)
        assertFalse("forgotten in the background", EntryPasswordManager.isCurInputEntryPassword())
        controller.restart().resume(); idle()
        assertEquals("an insert ad on coming back", inserts + 1, CJAdSdk.requested.count { it == CJAdSdk.AdType.INSERT })
    }

    @Test
    fun closingTheMainScreenSyncsTheServerTime() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { TimeProvider.time > 0 } // the start-up sync
        // Set to zero after the start-up sync, so a positive value afterwards can only come from
        // the sync run at close.
        TimeProvider.time = 0
        controller.pause().stop().destroy()
        await { TimeProvider.time > 0 }
        assertTrue("synced once more as the screen closes", TimeProvider.time > 0)
    }

    @Test
    fun homeShowsTabsBannerAndThreePages() {
        val activity = start()
        val tabs = activity.findViewById<ViewGroup>(R.id.must_tab_ll)
        // With no `homePages` set, the screen shows two tabs.
        assertEquals(2, tabs.childCount)
        val titles = (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<android.widget.TextView>(R.id.must_title_tv).text.toString() }
        assertEquals(listOf("首页", "我的"), titles)
        assertNotNull(activity.findViewById<View>(R.id.must_banner))
        val pages = activity.findViewById<ViewPager2>(R.id.view_page)
        // The home page's inner ViewPager2 holds three pages: Space, Photo and Video.
        assertEquals(3, pages.adapter!!.itemCount)
        // the Space page is shown, with its add button; the Photo and Video pages open too
        assertNotNull(activity.findViewById<View>(R.id.tv_add_space))
        // Each inner page's add button can be found only after that page is shown and the looper
        // idles.
        pages.currentItem = 1
        idle()
        assertNotNull(activity.findViewById<View>(R.id.tv_add_photo))
        pages.currentItem = 2
        idle()
        assertNotNull(activity.findViewById<View>(R.id.tv_add_video))
    }

    @Test
    fun firstStartDialogsComeInOrderAndAnsweredOnesStayAway() {
        start()
        val vip = shownDialog()!!
        // The VIP offer is the dialog that has a cancel button; it is closed and not accepted.
        assertTrue("VIP offer first", vip.has(R.id.must_cancel_any))
        vip.findViewById<View>(R.id.must_close_any).performClick()
        idle()
        val privacy = shownDialog()!!
        assertTrue("then the privacy agreement", privacy.has(R.id.must_agree_any))
        privacy.findViewById<View>(R.id.must_agree_any).performClick()
        // Waits 600 ms, letting delayed tasks up to that time run before the guide dialog is
        // looked up.
        idle(600)
        val guide = shownDialog()!!
        // The guide has a confirm button but no cancel button, which tells it apart from the VIP
        // offer.
        assertTrue("then the guide", guide.has(R.id.must_confirm_any) && !guide.has(R.id.must_cancel_any))
        guide.findViewById<View>(R.id.must_close_any).performClick()
        idle()
        assertFalse(guide.isShowing)

        // Clears the dialogs recorded by ShadowDialog, so a dialog from the first start cannot
        // pass for one on the second.
        ShadowDialog.reset()
        start()
        // State is not reset between the two starts, so the answers given above must keep all
        // three dialogs away.
        assertNull("no dialog on the next start", shownDialog())
    }

    @Test
    fun guideLeadsToSetPassword() {
        val activity = start()
        shownDialog()!!.findViewById<View>(R.id.must_close_any).performClick()
        idle()
        shownDialog()!!.findViewById<View>(R.id.must_agree_any).performClick()
        idle(600)
        // Confirming the guide instead of closing it starts SetPasswordActivity.
        shownDialog()!!.findViewById<View>(R.id.must_confirm_any).performClick()
        idle()
        assertEquals(
            "com.ralterix.hidden.ui.password.SetPasswordActivity",
            shadowOf(activity).nextStartedActivity.component!!.className
        )
    }

    @Test
    fun tabsSwitchBetweenHomeAndMy() {
        val activity = start()
        val tabs = activity.findViewById<ViewGroup>(R.id.must_tab_ll)
        val pager = activity.findViewById<ViewPager2>(R.id.must_view_pager)
        // Tab 1 is the My page; a click moves the pager and marks that tab's title as selected.
        tabs.getChildAt(1).performClick()
        idle()
        assertEquals(1, pager.currentItem)
        assertTrue(tabs.getChildAt(1).findViewById<View>(R.id.must_title_tv).isSelected)
        // `user_name_tv` can be found once the My page is shown.
        assertNotNull(activity.findViewById<View>(R.id.user_name_tv))
        tabs.getChildAt(0).performClick()
        idle()
        assertEquals(0, pager.currentItem)
        assertTrue(tabs.getChildAt(0).findViewById<View>(R.id.must_title_tv).isSelected)
    }
}
