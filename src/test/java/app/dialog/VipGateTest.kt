/*
 * Drives the VIP gates through real activities and dialogs. Each offer is tapped once with no
 * reward granted, to show that nothing is given. It is then tapped again after
 * CJAdSdk.testGrantNextReward, to show that the day or the feature follows. The helpers advance
 * the main looper, fetch the latest showing dialog and space taps 600 ms apart. assertOneDayOfVip
 * compares the stored due time with TimeProvider. The WeChat Pay test talks to the replacement
 * backend and restores its hook and server in finally.
 */
package app.dialog

import adsdk.CJAdSdk
import android.app.Dialog
import android.os.Looper
import android.view.View
import com.csct.ctcalculator.R
import com.ralterix.hidden.await
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.startBackend
import com.ralterix.hidden.ui.UserViewModel
import com.ralterix.hidden.ui.VipActivity
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import kotlinx.coroutines.runBlocking
import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.password.IconActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The VIP gates: a free day or a guarded feature only after a reward video. */
@RunWith(RobolectricTestRunner::class)
class VipGateTest {
    /**
     * Each test's App starts Koin and the database again, so the process-wide parts are undone
     * after every test.
     */
    @After
    fun tearDown() = resetApp()

    /**
     * Advances the main looper by ms of fake time and runs whatever falls due. With 0 it runs only
     * what is due now.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * setup() runs create, start and resume. The idle then lets posted start-up work, such as the
     * first dialog, happen.
     */
    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle() }

    /**
     * The !! throws when no dialog was ever shown, and the assert fails when the latest one is
     * already closed.
     */
    private fun shownDialog(): Dialog = ShadowDialog.getLatestDialog()!!.also { assertTrue(it.isShowing) }

    /** Taps [id] in [dialog], past the click throttle of an earlier tap. */
    private fun tap(dialog: Dialog, id: Int) {
        // The wait comes before the click, so even two taps in a row are 600 ms of looper time
        // apart.
        idle(600)
        dialog.findViewById<View>(id).performClick()
        idle()
    }

    private fun assertOneDayOfVip() {
        assertTrue(DialogAndImageHelper.isVip())
        // The due time is an absolute millisecond stamp, and subtracting now() gives what is left.
        val left = PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long - TimeProvider.now()
        // A range rather than equality: 86_400_000 ms is one day, and up to 60_000 ms may pass
        // between grant and check. For example, 86_395_000 passes.
        assertTrue("one day left, not $left ms", left in 86_340_000L..86_400_000L)
    }

    /** The VIP screen's WeChat Pay: WeChat is asked first, and an unpaid order gives no VIP. */
    @Test
    fun weChatPayNeedsWeChatAndAnUnpaidOrderGivesNoVip() {
        val server = startBackend()
        try {
            // runBlocking waits for the suspend login to finish before the VIP screen is built.
            runBlocking { UserViewModel().login("wechat-code") }
            val vip = Robolectric.buildActivity(VipActivity::class.java).setup()
            val screen = vip.get()
            // The plan list arrives from the backend off the main thread, and await pumps the
            // looper until it is there.
            await { screen.vipList.isNotEmpty() }
            // Picks WeChat as the way to pay and confirms. With no hand-over value set, the screen
            // answers with the install-WeChat toast.
            screen.findViewById<View>(R.id.must_wx_any).performClick()
            screen.findViewById<View>(R.id.must_ok_any).performClick()
            await { ShadowToast.getTextOfLatestToast() != null }
            assertEquals("请先安装微信", ShadowToast.getTextOfLatestToast())

            // With the hook set to "installed", the next confirm gets past the WeChat check.
            WXAPIFactory.testHandOverCode("installed")
            // Keeps the second confirm clear of the first one's click throttle.
            idle(600)
            screen.findViewById<View>(R.id.must_ok_any).performClick()
            // back from WeChat, whose answer the screen reads on resume
            await { vip.pause().resume(); ShadowToast.getTextOfLatestToast() == "用户中途取消" }
            assertEquals("用户中途取消", ShadowToast.getTextOfLatestToast())
            // A cancelled, unpaid order leaves the user without VIP.
            assertFalse(DialogAndImageHelper.isVip())
        } finally {
            // Runs even when an assertion fails, so neither the hook nor the server carries into
            // later tests.
            WXAPIFactory.testHandOverCode(null)
            server.stop()
        }
    }

    @Test
    fun startUpOfferGivesADayOnlyAfterAReward() {
        // The start-up offer is the first dialog MainActivity shows.
        startMain()
        val offer = shownDialog()
        tap(offer, R.id.must_confirm_any)
        // Without a granted reward the tap gives no VIP, and the next line checks that the offer
        // stays up.
        assertFalse("no video, no day", DialogAndImageHelper.isVip())
        assertTrue(offer.isShowing)

        // Makes the next reward video report success.
        CJAdSdk.testGrantNextReward()
        tap(offer, R.id.must_confirm_any)
        assertOneDayOfVip()
        assertFalse(offer.isShowing)
        // Once the day is given, the start-up sequence goes on to the privacy agreement dialog,
        // found by its agree button.
        assertNotNull("the start-up flow goes on to the privacy agreement", shownDialog().findViewById(R.id.must_agree_any))
    }

    @Test
    fun needVipDialogOnTheIconPathRunsTheFeatureOnlyAfterAReward() {
        EntryPasswordManager.saveEntryPassword("1234")
        val activity = Robolectric.buildActivity(IconActivity::class.java).setup().get()
        activity.findViewById<View>(R.id.must_change_icon_any).performClick()
        idle()
        val needVip = shownDialog()
        tap(needVip, R.id.must_confirm_any)
        // The same dialog is still the latest one, so no set-icon dialog was opened.
        assertSame("no video: no set-icon dialog", needVip, shownDialog())

        CJAdSdk.testGrantNextReward()
        tap(needVip, R.id.must_confirm_any)
        assertFalse(needVip.isShowing)
        assertNotNull("the set-icon dialog", shownDialog().findViewById(R.id.must_recycler_view))
        assertFalse("the video unlocks this use, not VIP", DialogAndImageHelper.isVip())
    }

    @Test
    fun privacyPageImportOfferGivesItsDayOnlyAfterAReward() {
        // Set before MainActivity is built, so this home shows the privacy and my pages.
        org.koin.core.context.GlobalContext.get().setProperty("homePages", "privacy,my")
        val activity = startMain()
        // Closes showing dialogs newest first. The ?: break ends the loop once the latest is null
        // or already hidden.
        while (true) ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.dismiss() ?: break
        idle(600)
        activity.findViewById<View>(R.id.must_import_any).performClick()
        idle()
        val offer = shownDialog()
        tap(offer, R.id.must_confirm_any)
        assertFalse("no video, no day", DialogAndImageHelper.isVip())
        assertSame("and no import", offer, shownDialog())

        CJAdSdk.testGrantNextReward()
        tap(offer, R.id.must_confirm_any)
        assertOneDayOfVip()
        // After the day is granted, the import goes on to a storage prompt, recognised by its
        // confirm button.
        assertNotNull("the import asks for storage next", shownDialog().findViewById(R.id.must_confirm_any))
    }

    @Test
    fun vipGuardVideoButtonExtendsVipByOneDay() {
        val activity = startMain()
        var ran = false
        // ran records whether the guarded block executes. The last check expects it never to run,
        // even after the reward.
        VipGuard.requireVip(activity, false) { ran = true }
        val dialog = shownDialog()
        // The confirm button carries the watch-a-video-for-one-day label.
        assertEquals("看视频免费领1天会员", dialog.findViewById<android.widget.TextView>(R.id.must_confirm_any).text)
        CJAdSdk.testGrantNextReward()
        tap(dialog, R.id.must_confirm_any)
        assertOneDayOfVip()
        // Fails if the dialog is still up or the block ran.
        assertFalse(dialog.isShowing || ran)
    }
}
