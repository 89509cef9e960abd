/*
 * Exercises the stored user and the VIP state at start-up, and the My page's account screens. The
 * backend is started in setUp, before MainActivity is built. Screens are driven by real clicks.
 * Each next activity is read from the shadow's started intents and built by hand. await pumps the
 * main looper until background work comes back. A sign-out or log-off counts as done when the My
 * page name returns to the log-in prompt and UserInfoStore holds a fresh tourist.
 */
package com.ralterix.hidden.ui

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import adsdk.CJAdSdk
import app.dialog.DialogAndImageHelper
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.dialog.UserInfoStore
import app.store.UserInfoRepository
import com.csct.ctcalculator.R
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.hidden.dialog.LogoutConfirmDialog
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.startBackend
import com.ralterix.hidden.ui.main.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import server.BackendServer

/**
 * The stored user and the VIP state at the app's start, and the My page's account jobs, against
 * the replacement backend on a free port (pointed at before the start-up work runs).
 */
@RunWith(RobolectricTestRunner::class)
class AccountTest {
    private lateinit var server: BackendServer

    @Before
    fun setUp() {
        // Started before any activity, so the start-up work already calls this server.
        server = startBackend()
    }

    @After
    fun tearDown() {
        server.stop()
        resetApp()
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun MainActivity.openMyPage(): TextView {
        // Child 1 of the tab row is the My tab. The idle lets its page show before the name view
        // is looked up.
        findViewById<ViewGroup>(R.id.must_tab_ll).getChildAt(1).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return findViewById(R.id.user_name_tv)
    }

    @Test
    fun freshStartRegistersTouristSyncsTimeAndMyPageLeadsToLogin() {
        // A lower bound that proves the server time was synced during this test.
        val before = System.currentTimeMillis()
        val activity = startMain()
        // The tourist token and the synced time both come from background start-up work.
        await { UserInfoStore.userInfo?.token != null && TimeProvider.time >= before }
        assertTrue(UserInfoStore.userInfo!!.isTouristLogin())
        assertTrue("server time synced", TimeProvider.time >= before)

        // A tourist sees the log-in prompt in place of a name.
        assertEquals("点击登录", activity.openMyPage().text.toString())
        activity.findViewById<View>(R.id.must_login_any).performClick()
        // The shadow records the started intent in place of starting the activity, so its target
        // class can be checked.
        assertEquals(LoginActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun storedVipUserMakesAppAndAdSdkVipOnNextStart() {
        val answer = UserInfoResponse().apply { id = 7; login_type = 2; is_vip = true; token = "earlier-token" }
        // Saved before MainActivity starts, so the start-up work finds this user.
        runBlocking { UserInfoRepository(RuntimeEnvironment.getApplication()).saveUserInfo(answer) }
        // Neither flag is set before the app has read the stored user.
        assertTrue(!DialogAndImageHelper.isVip() && !CJAdSdk.isVipUser)
        startMain()
        await { UserInfoStore.userInfo != null }
        assertTrue(DialogAndImageHelper.isVip())
        assertTrue(CJAdSdk.isVipUser)
    }

    @Test
    fun settingsIconOpensAccountSettingsAndLogoutSignsOut() {
        // A signed-in user exists on the backend before MainActivity starts.
        runBlocking { UserViewModel().login("wechat-code") }
        val main = startMain()
        val name = main.openMyPage()
        // Once the user info has loaded, the name shows the signed-in user's prefix.
        await { name.text.startsWith("用户") }
        main.findViewById<View>(R.id.iv_setting).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AccountSettingActivity::class.java.name, intent.component!!.className)

        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java, intent).setup().get()
        settings.findViewById<View>(R.id.must_switch_any).performClick()
        // Built from the intent that AccountSettingActivity started.
        val switches = Robolectric.buildActivity(SwitchActivity::class.java, shadowOf(settings).nextStartedActivity).setup().get()
        switches.findViewById<View>(R.id.must_second_any).performClick()
        val binding = switches.mDataBinding
        // isSwitch2 is read with false as its default, so true shows that the row's click wrote
        // it.
        assertEquals("the second row sets the second switch alone", listOf(false, true, true),
            listOf(binding.firstSwitch.isChecked, binding.secondSwitch.isChecked, PrefsStore.get(false, "isSwitch2")))

        settings.findViewById<View>(R.id.must_logout_any).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The confirm dialog is a fragment found by type; single() fails on none or on more than
        // one.
        val dialog = settings.supportFragmentManager.fragments.filterIsInstance<LogoutConfirmDialog>().single()
        dialog.binding!!.btnConfirm.performClick()
        // Waits for all three results together: settings finishing, the name reset, and a tourist
        // in place.
        await { settings.isFinishing && name.text == "点击登录" && UserInfoStore.userInfo?.isTouristLogin() == true }
        assertEquals("点击登录", name.text.toString())
        assertTrue("a fresh tourist takes the place of the signed-out user", UserInfoStore.userInfo!!.isTouristLogin())
        assertTrue(settings.isFinishing)
    }

    @Test
    fun personalInfoLogOutAndLogOffEachEndWithAFreshTourist() {
        runBlocking { UserViewModel().login("wechat-code") }
        val main = startMain()
        val name = main.openMyPage()
        // Runs the same path twice: log out first, then log off.
        for (button in listOf(R.id.must_logout_any, R.id.must_logoff_any)) {
            // The first round left a tourist, so a second login brings back a signed-in user
            // before the log-off.
            if (button == R.id.must_logoff_any) runBlocking { UserViewModel().login("wechat-code-2") }
            await { name.text.startsWith("用户") }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // past the panel's double-tap guard
            main.findViewById<View>(R.id.must_login_any).performClick()
            val info = Robolectric.buildActivity(PersonalInformationActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            info.findViewById<View>(button).performClick()
            // Each button opens a confirm dialog, which is answered with its agree button.
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.must_agree_any).performClick()
            await { info.isFinishing && name.text == "点击登录" && UserInfoStore.userInfo?.isTouristLogin() == true }
            assertEquals("点击登录", name.text.toString())
            assertTrue(UserInfoStore.userInfo!!.isTouristLogin() && info.isFinishing)
        }
    }

    @Test
    fun aboutListsTheVipAgreementsAndOpensOneInTheBrowser() {
        val about = Robolectric.buildActivity(AboutActivity::class.java).setup().get()
        assertEquals("版本 1.0", about.findViewById<TextView>(R.id.tv_version).text.toString())
        val list = about.findViewById<ViewGroup>(R.id.extra_info_layout)
        // Exactly two agreement rows, in this order.
        assertEquals(listOf("会员服务协议", "自动续费协议"), (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() })
        // The second row is the renewal agreement.
        list.getChildAt(1).performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(SimpleBrowserActivity::class.java.name, intent.component!!.className)
        // The URL must lead to the renewal page and carry a channel query parameter.
        assertTrue(intent.getStringExtra(SimpleBrowserActivity.EXTRA_URL)!!.contains("/page/renewal?channel="))
    }
}
