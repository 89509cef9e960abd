/*
 * Robolectric tests that MainActivity builds its tabs from the Koin property `homePages` and that
 * each kind of page wires up its buttons and grids. `start` sets the property, builds the
 * activity, closes the first-start dialogs, checks the tab titles and visits every tab once so
 * each page's views exist. Button checks click a view, idle long enough for delayed work, then
 * read the class name of the started intent. Tests that need a saved app register a launchable
 * component and insert its row before starting, then await the grid and delete the row through the
 * long-press menu.
 */
package com.ralterix.hidden.ui.main

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.EntryPasswordManager
import com.csct.ctcalculator.R
import app.dialog.UserInfoStore
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.storeUser
import com.ralterix.hidden.ui.password.VerifyPassWordActivity
import com.ralterix.hidden.ui.xhide.TabViewPagerFragment
import com.youth.banner.Banner
import entity.HiddenApp
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import storage.DatabaseHolder
import java.io.File
import java.time.Duration
import kotlin.concurrent.thread

/** MainActivity builds one tab per page of the homePages setting, and each page's jobs run from it. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    @After
    fun tearDown() = resetApp()

    /**
     * Advances the main looper by `ms` and runs every task due by then.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * The property is set before `buildActivity`, so MainActivity sees the requested page list
     * when `setup()` creates it.
     */
    private fun start(pages: String, titles: List<String>): ActivityController<MainActivity> {
        GlobalContext.get().setProperty("homePages", pages)
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        await { UserInfoStore.userInfo != null } // the start-up work has read the stored user
        // the first-start offers are MainActivityTest's; here they are closed
        while (true) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss() ?: break
        val activity = controller.get()
        val tabs = activity.findViewById<ViewGroup>(R.id.must_tab_ll)
        // Reads every tab's title in order; for "main,privacy,my" that must be ["首页", "隐私", "我的"].
        assertEquals(titles, (0 until tabs.childCount).map { tabs.getChildAt(it).findViewById<TextView>(R.id.must_title_tv).text.toString() })
        // Selects each tab from last to first with an idle after each, so every page is shown once
        // and the pager ends on tab 0, as checked next.
        for (i in titles.indices.reversed()) { activity.selectTab(i); idle() }
        assertEquals(0, currentTab(activity))
        return controller
    }

    /**
     * The index of the outer ViewPager2 page, which `selectTab` and the page buttons change.
     */
    private fun currentTab(activity: MainActivity) = activity.findViewById<ViewPager2>(R.id.must_view_pager).currentItem

    /**
     * The 600 ms idle lets tasks the click posts with a delay of up to 600 ms run before the
     * caller checks anything.
     */
    private fun Activity.click(id: Int) { findViewById<View>(id).performClick(); idle(600) }

    /**
     * Consumes one started intent after the click and returns its class name, or null if the click
     * started nothing.
     */
    private fun Activity.opens(id: Int): String? { click(id); return shadowOf(this).nextStartedActivity?.component?.className }

    /** Waits for the grid [gridId] to list the saved apps from Room. */
    private fun awaitApps(activity: Activity, gridId: Int) = await { (activity.findViewById<RecyclerView>(gridId).adapter?.itemCount ?: 0) > 0 }

    /**
     * The count is read on a separate thread and the main thread joins it, so `n` is fully written
     * before it is returned.
     */
    private fun rows(): Int { var n = 0; thread { n = DatabaseHolder.database!!.getHiddenDao().getAll().size }.join(); return n }

    /** A launchable app, already saved as hidden. */
    private fun hiddenApp() {
        // Unlike the hidden-apps test, no package is installed here; a component with a launcher
        // filter is enough for the grid to open it.
        val pm = RuntimeEnvironment.getApplication().packageManager
        val component = ComponentName("com.example.notes", "com.example.notes.Main")
        shadowOf(pm).addActivityIfNotPresent(component)
        shadowOf(pm).addIntentFilterForActivity(component, IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        // The row is saved before MainActivity starts, so the page reads it on its first load.
        thread { DatabaseHolder.database!!.getHiddenDao().insert(HiddenApp("Notes", 0).apply { packageName = "com.example.notes" }) }.join()
    }

    private fun cell(activity: Activity, gridId: Int, position: Int = 0): View {
        val grid = activity.findViewById<RecyclerView>(gridId)
        // A RecyclerView binds view holders only during layout, so it is measured and laid out at
        // 1080 by 1920 first; a position that is not bound still returns null and fails on `!!`.
        grid.measure(1080, 1920); grid.layout(0, 0, 1080, 1920)
        return grid.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /** Long-press on the first app, delete in the menu, then agree. */
    private fun deleteFirstApp(activity: Activity, gridId: Int) {
        // Long-press opens the menu, Delete opens a confirmation, and only Agree removes the row;
        // the count is then awaited because the delete runs in the background.
        cell(activity, gridId).performLongClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_delete_any).performClick(); idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick(); await { rows() == 0 }
        assertEquals(0, rows())
    }

    @Test
    fun mainPageButtonsGridAndPrivacyTab() {
        hiddenApp()
        // The main page is tab 0 and the privacy page is tab 1.
        val activity = start("main,privacy,my", listOf("首页", "隐私", "我的")).get()
        awaitApps(activity, R.id.must_recycler_view)
        assertEquals("com.ralterix.hidden.ui.help.HelpActivity", activity.opens(R.id.must_help_any))
        assertEquals("com.ralterix.hidden.ui.password.PasswordActivity", activity.opens(R.id.must_password_set_any))
        assertEquals("com.ralterix.hidden.ui.password.IconActivity", activity.opens(R.id.must_change_icon_any))
        activity.click(R.id.must_privacy_space_any)
        // The privacy-space button switches the outer pager to the privacy tab instead of starting
        // an activity.
        assertEquals(1, currentTab(activity))
        activity.selectTab(0); idle()
        deleteFirstApp(activity, R.id.must_recycler_view)
    }

    /** A home page whose view is made again, the fragment kept, shows each banner image once. */
    @Test
    fun homeBannersStayOnePerImageWhenTheViewIsMadeAgain() {
        // Both "ct" and "main" are titled 首页, so only these two fragment types are checked for
        // banners.
        val fragments = start("ct,main,my", listOf("首页", "首页", "我的")).get().supportFragmentManager
        for (page in fragments.fragments.filter { it is CTMainFragment || it is MainFragment }) {
            // A function rather than a value, so each call reads the banner from the fragment's
            // current view.
            val banners = { page.requireView().findViewById<Banner<*, *>>(R.id.must_banner).realCount }
            val count = banners()
            // Detach and attach with `commitNow` destroy and rebuild the fragment's view but keep
            // the fragment, so the banner set-up runs a second time on the same fragment.
            fragments.beginTransaction().detach(page).commitNow()
            fragments.beginTransaction().attach(page).commitNow()
            // The class name labels the failure; the banner must report the same real count after
            // the view is made again.
            assertEquals(page.javaClass.simpleName, count, banners())
        }
    }

    @Test
    fun whidePageButtonsAndGrid() {
        hiddenApp()
        val activity = start("whide,my", listOf("首页", "我的")).get()
        awaitApps(activity, R.id.must_recycler_view)
        assertEquals("com.ralterix.hidden.ui.password.IconActivity", activity.opens(R.id.btn_icon))
        assertEquals("com.ralterix.hidden.ui.help.HelpActivity2", activity.opens(R.id.btn_tip))
        assertEquals("com.ralterix.hidden.ui.password.PasswordActivity", activity.opens(R.id.btn_password))
        // Tapping the first cell launches the saved app's package.
        cell(activity, R.id.must_recycler_view).performClick(); idle()
        assertEquals("com.example.notes", shadowOf(activity).nextStartedActivity.component!!.packageName)
        deleteFirstApp(activity, R.id.must_recycler_view)
    }

    @Test
    fun hhidePageFunctionGrid() {
        val activity = start("hhide,my", listOf("首页", "我的")).get()
        // Taps the first four cells of the function grid in position order and records the class
        // each one starts, or null if a tap starts nothing.
        val opened = (0 until 4).map { i ->
            cell(activity, R.id.must_function_rv, i).performClick(); idle(600)
            shadowOf(activity).nextStartedActivity?.component?.shortClassName
        }
        assertEquals(listOf("com.ralterix.hidden.ui.password.PasswordActivity", "com.ralterix.hidden.ui.password.IconActivity",
            "com.ralterix.hidden.ui.PrivacyActivity", "com.ralterix.hidden.ui.help.HelpActivity"), opened)
    }

    @Test
    fun xhidePinUnlocksMyAppsOnlyWithTheStoredPin() {
        hiddenApp()
        // A VIP user with a stored PIN of "1234"; `verify` later shows that only this PIN moves
        // the inner pager.
        storeUser(tourist = false, vip = true)
        EntryPasswordManager.saveEntryPassword("1234")
        val app = RuntimeEnvironment.getApplication()
        // The storage permission is granted and a one-byte file is written before start, so the
        // privacy page can count one image.
        shadowOf(app).grantPermissions(android.Manifest.permission.MANAGE_EXTERNAL_STORAGE)
        File(app.filesDir, "beach.jpg").writeBytes(byteArrayOf(1))
        val controller = start("xhide,apps,privacy,my", listOf("首页", "应用", "隐私", "我的"))
        val activity = controller.get()
        // the storage entry shows the used and total space
        val storage = activity.findViewById<TextView>(R.id.tv_sdcard_size)
        await { storage.text.isNotEmpty() }
        // The storage entry must read as whole gigabytes used and total, such as "12G/64G".
        assertTrue(storage.text.toString(), Regex("\\d+G/\\d+G").matches(storage.text))
        assertEquals("com.ralterix.hidden.ui.help.HelpActivity", activity.opens(R.id.must_help_any))
        assertEquals("com.ralterix.hidden.ui.VipActivity", activity.opens(R.id.must_vip_any))
        assertEquals("com.ralterix.hidden.ui.password.PasswordActivity", activity.opens(R.id.iv_password))
        activity.click(R.id.must_sdcard_any)
        // The SD-card entry switches to the privacy tab, index 2 of "xhide,apps,privacy,my".
        assertEquals(2, currentTab(activity))
        // the privacy page lists the private files once its first-time notice is confirmed
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_confirm_any).performClick()
        val privacy = activity.supportFragmentManager.fragments.filterIsInstance<PrivacyFragment>().single()
        // The image count is awaited because the privacy page scans the files in the background.
        await { privacy.binding.mustIamgeTv.text.toString() == "1" }
        assertEquals("1", privacy.binding.mustIamgeTv.text.toString())
        activity.selectTab(0); idle()
        activity.click(R.id.must_password_any)
        // The password entry switches to the apps tab at index 1.
        assertEquals(1, currentTab(activity))

        // The pager inside the apps tab; its current item shows whether the PIN unlocked the apps.
        val inner = activity.supportFragmentManager.fragments.filterIsInstance<TabViewPagerFragment>().single().mDataBinding.viewPager
        // Clicks set, builds VerifyPassWordActivity from the started intent with the main screen
        // paused, types the PIN and resumes the main screen, as a return from the verify screen
        // would do.
        fun verify(pin: String) {
            activity.click(R.id.must_set_any)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(VerifyPassWordActivity::class.java.name, intent.component!!.className)
            controller.pause()
            val verify = Robolectric.buildActivity(VerifyPassWordActivity::class.java, intent).setup().get()
            verify.findViewById<EditText>(R.id.password_input).setText(pin); idle()
            controller.resume(); idle()
        }
        assertEquals(0, inner.currentItem)
        verify("9999")
        assertEquals("a wrong PIN keeps the apps locked", 0, inner.currentItem)
        verify("1234")
        assertEquals("the stored PIN shows MyAppFragment", 2, inner.currentItem)
    }

    @Test
    fun toolTilesOpenTheirScreensAndOtherPagesShow() {
        // Tool tiles sit on tab 0; the other pages are only shown through `start`, which visits
        // every tab once.
        val activity = start("tool,message,note,backup,picture,video,my", listOf("工具", "消息", "笔记", "备份", "图片", "视频", "我的")).get()
        assertEquals("com.ralterix.hidden.ui.password.PasswordActivity", activity.opens(R.id.iv_tool_password_set))
        assertEquals("com.ralterix.hidden.ui.password.IconActivity", activity.opens(R.id.iv_tool_change_icon))
        assertEquals("com.ralterix.hidden.ui.privacy.PrivateAlbumActivity", activity.opens(R.id.iv_tool_hide_album))
        assertEquals("com.ralterix.hidden.ui.privacy.PrivateVideoActivity", activity.opens(R.id.iv_tool_hide_video))
        activity.selectTab(1); idle()
        // The message page at tab 1 must contain an ad container.
        assertNotNull(activity.findViewById<View>(R.id.ad_container))
    }
}
