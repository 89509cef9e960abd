/*
 * Walks the help screens from two home-page layouts, against a backend that serves the course
 * articles and the FAQ. home() sets the homePages property before MainActivity is built and closes
 * any first-start dialogs. follow() builds whatever activity the previous screen started, after
 * checking its class. Views are measured at 1080×1920 so that RecyclerViews bind rows, and texts()
 * reads only the shown TextViews of a laid-out tree. A stopped server must end in the empty state.
 */
package com.ralterix.hidden.ui.help

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.csct.ctcalculator.R
import app.dialog.UserInfoStore
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.startBackend
import com.ralterix.hidden.ui.TutorialIssueActivity
import com.ralterix.hidden.ui.main.MainActivity
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.BackendServer
import java.time.Duration

/** Help from the home pages: the topics grid and its tutorial pager, the course articles and the FAQ from the backend. */
@RunWith(RobolectricTestRunner::class)
class HelpTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // A fresh server for each test; serverDownShowsTheEmptyState stops it before anything
        // loads.
        server = startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
        resetApp()
    }

    /**
     * Advances the main looper by ms of fake time; 0 runs only what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** MainActivity with [pages], its first-start dialogs closed. */
    private fun home(pages: String): MainActivity {
        // Set before the activity is built, so the home it creates uses these pages.
        GlobalContext.get().setProperty("homePages", pages)
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        await { UserInfoStore.userInfo != null } // the start-up work has read the stored user
        // Dismisses showing dialogs newest first until the latest is null or hidden.
        while (true) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss() ?: break
        return activity
    }

    /**
     * After each click, 600 ms of looper time runs the posted work and keeps the next tap clear of
     * click throttles.
     */
    private fun View.tap() { performClick(); idle(600) }

    /**
     * Fails unless the last started intent names type. The new activity is then set up and the
     * looper idled.
     */
    private fun <T : Activity> Activity.follow(type: Class<T>): T {
        val intent: Intent = shadowOf(this).nextStartedActivity
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { idle() }
    }

    /**
     * A pre-order list of the view and all its descendants, visible or not.
     */
    private fun View.all(): List<View> = listOf(this) + ((this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).all() } } ?: emptyList())

    /** Lays the view out on a phone-sized screen, so that lists bind their rows. */
    private fun <T : View> T.laidOut() = apply {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 1920)
    }

    /**
     * Lays the view out first, then keeps only TextViews whose isShown is true, which requires
     * every ancestor to be visible too.
     */
    private fun View.texts() = laidOut().all().filterIsInstance<TextView>().filter { it.isShown }.map { it.text.toString() }

    /**
     * Returns the first match in tree order and throws NoSuchElementException when nothing
     * matches.
     */
    private fun View.withText(text: String) = all().first { it is TextView && it.text == text }

    /**
     * Lays the list out so holders exist; !! fails when that position has no bound holder.
     */
    private fun cell(list: RecyclerView, position: Int) = list.laidOut().findViewHolderForAdapterPosition(position)!!.itemView

    private fun swipeLeft(view: View) {
        // One down time is shared by every event of the gesture.
        val t = SystemClock.uptimeMillis()
        val y = view.height / 2f
        // Step n puts x at (0.9 − 0.08n) of the width, 10 ms apart. For example, step 0 is at 0.9
        // and step 10 at 0.1, a right-to-left drag.
        fun touch(action: Int, step: Int) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + step * 10, action, view.width * (0.9f - 0.08f * step), y, 0))
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
        // Two seconds of looper time let the pager settle on the next page.
        idle(2000)
    }

    @Test
    fun topicOpensItsTutorialPageBackReturnsAndCoursesList() {
        val main = home("hhide,my")
        // Cell 3 of the function grid opens help in this layout.
        cell(main.findViewById(R.id.must_function_rv), 3).tap()
        val help = main.follow(HelpActivity::class.java)
        val topics = help.findViewById<RecyclerView>(R.id.rv_list)
        // The first three topic titles, in order.
        assertEquals(listOf("密码设置", "图标替换", "添加应用"), (0 until 3).map { cell(topics, it).findViewById<TextView>(R.id.tv_content).text.toString() })

        // The third topic opens the tutorial pager at index 2.
        cell(topics, 2).tap()
        val page = help.supportFragmentManager.fragments.filterIsInstance<TutorialNewFragment>().single()
        assertEquals(2, page.requireView().findViewById<ViewPager2>(R.id.view_pager).currentItem)
        // The indicator marks only the current page, here the third of three.
        assertEquals(listOf(false, false, true), page.mIndicator.data)
        page.requireView().findViewById<View>(R.id.iv_back).tap()
        // Back removes the tutorial fragment but leaves HelpActivity open with its pager on page
        // 0.
        assertTrue(help.supportFragmentManager.fragments.none { it is TutorialNewFragment })
        assertFalse(help.isFinishing)
        assertEquals(0, help.viewPager.currentItem)

        help.window.decorView.withText("使用教程").tap()
        val courses = help.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().single()
        // The articles arrive from the backend off the main thread.
        await { courses.adapter.data.isNotEmpty() }
        assertEquals(listOf("如何设置入口密码", "如何隐藏应用"), courses.adapter.data.map { it.title })
        // a swipe to the second article moves the dots with it
        val pager = courses.binding.mustRecyclerView
        swipeLeft(pager)
        val dots = courses.binding.mustDotsIndicator.all().filterIsInstance<ImageView>().map { it.layoutParams.width }
        // Two dots, with the second one wider, so the dot for the current page followed the swipe
        // to page 2.
        assertTrue("dots $dots", dots.size == 2 && dots[1] > dots[0])
    }

    @Test
    fun topicListsItsArticlesAndTheFaqListsIssues() {
        val main = home("whide,my")
        // In this layout the tip button opens HelpActivity2.
        main.findViewById<View>(R.id.btn_tip).tap()
        val help = main.follow(HelpActivity2::class.java)
        help.window.decorView.withText("图标替换").tap()
        val topic = help.follow(TutorialIssueActivity::class.java)
        val root = topic.window.decorView
        await { "如何替换图标" in root.texts() }
        assertTrue("如何替换图标" in root.texts())
        // An article's body stays hidden until it is opened, and only shown texts count.
        assertFalse(root.texts().contains("先设置密码，再在“图标替换”中选择一个图标。"))

        root.withText("常见问题").tap()
        await { "忘记密码怎么办" in root.texts() }
        // Keeps just these three titles, in screen order. Once the FAQ tab shows, the icon article
        // title is gone and the two issues appear in this order.
        assertEquals(listOf("忘记密码怎么办", "图片导入后原图还在吗"), root.texts().filter { it in setOf("忘记密码怎么办", "图片导入后原图还在吗", "如何替换图标") })
        // a tap opens an answer
        root.withText("忘记密码怎么办").let { (it.parent.parent as View).tap() }
        idle()
        // The answer text is now shown.
        assertTrue(root.texts().contains("登录账号后可在“账号设置”中重新设置入口密码。"))
    }

    @Test
    fun serverDownShowsTheEmptyState() {
        // Stopped before the home is built, so every request is refused.
        server.stop()
        val main = home("hhide,my")
        cell(main.findViewById(R.id.must_function_rv), 3).tap()
        val help = main.follow(HelpActivity::class.java)
        help.window.decorView.withText("使用教程").tap()
        val courses = help.supportFragmentManager.fragments.filterIsInstance<TutorialFragment>().single()
        await { courses.requireView().texts().contains("暂无网络，请检查后重试") } // the failed load has come back
        // The failed load leaves the list with no articles.
        assertTrue(courses.adapter.data.isEmpty())
        assertTrue(courses.requireView().texts().contains("暂无网络，请检查后重试"))
    }
}
