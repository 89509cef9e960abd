/*
 * Robolectric checks of two ad flows. A launcher start of MainActivity goes to the SDK splash
 * screen, and the set-password button of PasswordActivity opens SetPasswordActivity only after a
 * granted reward video. The main looper is advanced by hand, so posted and delayed work runs only
 * when the test idles it.
 */
package app.ads

import adsdk.CJAdSdk
import android.content.Intent
import android.os.Looper
import android.view.View
import com.csct.ctcalculator.R
import com.ralterix.android.ad.core.splash.SplashAdLauncherActivity
import com.ralterix.hidden.resetApp
import com.ralterix.hidden.ui.main.MainActivity
import com.ralterix.hidden.ui.password.PasswordActivity
import com.ralterix.hidden.ui.password.SetPasswordActivity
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
import java.time.Duration

/** The ad SDK runs the app's splash and reward flows where it would call them. */
@RunWith(RobolectricTestRunner::class)
class AdFlowTest {
    @After
    fun tearDown() = resetApp()

    /**
     * Runs the main-looper tasks that fall due within ms milliseconds of fake time; with 0, only
     * the tasks due now run.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun launchShowsTheSplashScreenWhichClosesWithNoAd() {
        // The intent carries the launcher action and category, as a real launch from the home
        // screen would.
        val launch = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(RuntimeEnvironment.getApplication(), MainActivity::class.java)
        val main = Robolectric.buildActivity(MainActivity::class.java, launch).setup().get()
        val started = shadowOf(main).nextStartedActivity
        assertEquals(SplashAdLauncherActivity::class.java.name, started.component!!.className)
        // The splash is built from the exact intent that MainActivity sent, so its extras are
        // kept.
        val splash = Robolectric.buildActivity(SplashAdLauncherActivity::class.java, started).setup().get()
        idle()
        // With no ad available, the splash closes once the pending tasks have run.
        assertTrue(splash.isFinishing)
    }

    @Test
    fun setPasswordOpensOnlyAfterAGrantedRewardVideo() {
        val activity = Robolectric.buildActivity(PasswordActivity::class.java).setup().get()
        val setPassword = activity.findViewById<View>(R.id.must_set_password_any)
        // Advances 700 ms of fake time before each click so that the screen's delayed main-thread
        // work runs first.
        idle(700)
        setPassword.performClick()
        idle()
        // No reward was granted, so no activity is started.
        assertNull(shadowOf(activity).nextStartedActivity)

        CJAdSdk.testGrantNextReward()
        idle(700)
        setPassword.performClick()
        idle()
        assertEquals(SetPasswordActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
