/*
 * Packs many unrelated small actions into one zero-argument function: the constructor fixes a kind
 * and up to three untyped arguments, and invoke picks the branch by kind and casts p1 to p3 to
 * what that branch needs, so a mismatch only surfaces as a ClassCastException when invoke runs.
 * Every kind outside 0 to 9 cleans a TLS certificate chain.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ads.flow

import app.vip.callbacks.AdEvent
import app.vip.callbacks.AdEventHandler
import app.ads.state.AdState
import entity.HiddenApp
import adview.AdContainer
import adsdk.CJAdSdk.AdListener as AdEventListener
import android.app.Activity
import android.content.ComponentCallbacks
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.csct.ctcalculator.R
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.ralterix.hidden.ui.LoginActivity
import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter
import com.ralterix.hidden.ui.main.CTMainFragment
import com.ralterix.hidden.ui.main.CTSpaceFragment
import com.ralterix.hidden.ui.main.MainFragment
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.launch
import app.actions.LoginAdTask
import app.actions.LoginGateAction
import app.backup.LaunchClearJob
import app.backup.MainInitTask
import okhttp3.Address
import okhttp3.CertificatePinner
import okhttp3.Handshake
import org.koin.android.ext.android.getKoin
import org.koin.core.parameter.ParametersDefinition
import app.dialog.StoragePermissionCallback
import app.common.ViewUtils
import app.channel.AppChannel

/**
 * 按 kind 分发的无参 lambda：每个 kind 对应一段独立逻辑，p1..p3 为该分支所需参数。
 */
internal class DispatchLambda(
    private val kind: Int,
    private val p1: Any?,
    private val p2: Any?,
    private val p3: Any?,
) : Lambda<Any?>(0), () -> Any? {
    /**
     * Kind 5 returns the resolved AppChannel and the default branch returns the cleaned
     * certificate list; most other kinds return Unit.
     */
    override fun invoke(): Any? = when (kind) {
            0 -> {
                val activity = p1 as Activity
                // Inflating with a null root drops the layout root's own LayoutParams, so the
                // params built below alone set its size and placement.
                val view = LayoutInflater.from(activity)
                    .inflate(R.layout.layout_bid, null)
                view.findViewById<TextView>(R.id.id_bid_float_view).text = p2 as String
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
                params.gravity = Gravity.END
                val statusBarHeight = ViewUtils.getStatusBarHeight(activity)
                // A missing or zero status bar height falls back to 30 dp rounded to pixels, e.g.
                // density 2.75 gives (82.5 + 0.5).toInt() = 83.
                val top = if (statusBarHeight <= 0) {
                    (30 * ViewUtils.density + 0.5f).toInt()
                } else {
                    statusBarHeight
                }
                // Only the top and right margins are set; the right one is 10 dp, so density 3.0
                // gives (30 + 0.5).toInt() = 30 px.
                params.setMargins(
                    params.leftMargin,
                    top,
                    (10 * ViewUtils.density + 0.5f).toInt(),
                    params.bottomMargin
                )
                p3 as FrameLayout
    p3.addView(view, params)
            }

            1 -> {
                val itemData = p1 as AdContainer
                // When the frame's context is not an Activity the finishing check is skipped and
                // the listener is always reattached.
                val isFinishing =
                    itemData.frame.context is Activity && itemData.activity.isFinishing
                if (!isFinishing) {
                    // Old views are removed first so the frame holds nothing stale when p3 is
                    // attached through the p2 listener.
                    itemData.frame.removeAllViews()
                    p2 as AdLoadListener
    p2.attach(p3 as AdEventListener)
                }
                Unit
            }

            // Calls p1 with 200 first, then passes the p3 event to the handler, both
            // synchronously.
            2 -> {
                (p1 as (Int) -> Unit).invoke(200)
                (p2 as AdEventHandler).handle(p3 as AdEvent)
                Unit
            }

            3 -> {
                val activity = p1 as LoginActivity
                // Running in the activity's lifecycleScope cancels the login ad task when the
                // activity is destroyed.
                activity.lifecycleScope.launch(
                    block = LoginAdTask(activity, p2 as String, p3 as String)
                )
                Unit
            }

            4 -> {
                // Clears the ad and marks the item not loading but ready before any refresh, so
                // the later rebind sees this state.
                val itemData = p1 as AdState
                itemData.ad = null
                itemData.loading = false
                itemData.ready = true
                val fl = p2 as ViewGroup
                val mAdapter = p3 as BaseQuickAdAdapter<*>
                // The adapter refresh is posted through the view 500 ms later instead of running
                // immediately.
                fl.postDelayed({ mAdapter.notifyDataSetChanged() }, 500L)
                Unit
            }

            5 -> {
                val lazyComponentActivity = p1 as ComponentCallbacks
                // p2 may be null; it is passed on as the parameters of the AppChannel lookup.
                lazyComponentActivity.getKoin()
                    .get<AppChannel>(null, p2 as ParametersDefinition?)
            }

            6 -> { // CTMainFragment
                val callback = p1 as () -> Unit
                val fragment = p2 as CTMainFragment
                val hiddenApp = p3 as HiddenApp
                // The callback finishes before MainInitTask is launched; the task is bound to the
                // fragment's lifecycle, not its view's.
                callback.invoke()
                fragment.lifecycleScope.launch { MainInitTask(hiddenApp, fragment).run() }
                Unit
            }

            7 -> { // CTSpaceFragment
                val callback = p1 as () -> Unit
                val fragment = p2 as CTSpaceFragment
                val hiddenApp = p3 as HiddenApp
                callback.invoke()
                fragment.lifecycleScope.launch { LaunchClearJob(hiddenApp, fragment).run() }
                Unit
            }

            8 -> { // MainFragment
                LoginGateAction.check(
                    p1 as () -> Unit,
                    p2 as MainFragment,
                    p3 as HiddenApp
                )
                Unit
            }


            9 -> {
                val act = p1 as FragmentActivity
                // Only MANAGE_EXTERNAL_STORAGE is requested; StoragePermissionCallback gets the
                // activity plus the p2 and p3 callbacks and handles the result.
                XXPermissions.with(act)
                    .permission(Permission.MANAGE_EXTERNAL_STORAGE)
    .request(
                    StoragePermissionCallback(
                        act,
                        p2 as () -> Unit,
                        p3 as () -> Unit
                    )
                )
            }

            else -> { // 用证书链清洗器清理握手中的证书
                val certificatePinner = p1 as CertificatePinner
                // The !! throws NullPointerException if this pinner has no chain cleaner.
                val chainCleaner = certificatePinner.certificateChainCleaner!!
                val unverified = p2 as Handshake
                // The peer certificates are cleaned for the host of the p3 address, and the
                // resulting list is what invoke returns.
                chainCleaner.clean(
                    hostname = (p3 as Address).url.host,
                    chain = unverified.peerCertificates
                )
            }
        }
}
