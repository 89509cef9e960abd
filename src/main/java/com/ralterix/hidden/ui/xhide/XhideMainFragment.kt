/*
 * Drives the hidden-app home screen: it shows whether an entry password is set, sends taps on five
 * views to one indexed click listener, and manages a banner ad. refreshStatus runs when the view
 * is created and on every resume, and it starts a media scan when all-files access is granted. A
 * VipChangeEvent either hides the banner at once or sets needShowAd, and the next onResume reads
 * that flag and loads the banner once. EventBus registration covers the span from view creation to
 * onDestroy.
 */
package com.ralterix.hidden.ui.xhide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import app.ads.flow.AdBannerLoader
import app.dialog.DialogAndImageHelper
import app.dialog.EntryPasswordManager
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.util.ViewUtils
import org.koin.core.Koin
import com.csct.ctcalculator.R
import com.hjq.permissions.XXPermissions
import com.ralterix.hidden.databinding.FragmentXhideMainBinding
import com.ralterix.hidden.ui.BaseFragment
import app.channel.AppChannel
import app.dialog.UserInfoStore
import app.hidden.xhide.XhideMainClickListener
import app.hidden.xhide.scanMediaFilesLauncherCoroutine
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.VipChangeEvent

class XhideMainFragment : BaseFragment(), KoinComponent {

    /**
     * A one-shot flag that onVipChangeEvent sets when VIP is lost and onResume clears after
     * loading a banner.
     */
    var needShowAd = false

    lateinit var mDataBinding: FragmentXhideMainBinding

    /**
     * Resolved on first use from the Koin container that getKoin returns. SYNCHRONIZED means it is
     * resolved only once, even across threads.
     */
    private val passwordStateHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<AppChannel>() }

    val permissionLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoStore }

    override fun getKoin(): Koin {
        return ViewUtils.getKoin()
    }

    override fun loadAd() {
        // The banner shows only when VIP is off and the stored due time has passed. A missing key
        // reads as 0, which counts as past due.
        if (!DialogAndImageHelper.vipActive) {
            val now = TimeProvider.now()
            val expire = PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long
            val adExpired = now > expire
            if (adExpired) {
                ViewUtils.show(mDataBinding.flAd)
                AdBannerLoader.loadBanner(requireActivity(), mDataBinding.flAd)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding = FragmentXhideMainBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This path skips the due-time check that loadAd makes, so losing VIP brings the banner
        // back at once.
        if (needShowAd) {
            ViewUtils.show(mDataBinding.flAd)
            AdBannerLoader.loadBanner(requireActivity(), mDataBinding.flAd)
            needShowAd = false
        }
        refreshStatus()
    }

    private fun refreshStatus() {
        // AppChannel type "003" hides the help entry; other types leave its visibility unchanged.
        if (passwordStateHolder.getType() == "003") {
            ViewUtils.hide(mDataBinding.mustHelpAny)
        }
        var text = ""
        if (EntryPasswordManager.hasEntryPassword()) {
            mDataBinding.ivPassword.setImageResource(R.drawable.ic_password_enable)
            text = "应用加密中"
        } else {
            mDataBinding.ivPassword.setImageResource(R.drawable.ic_password_normal)
            text = "应用未加密"
        }
        mDataBinding.tvPasswordState.text = text
        // Without this permission no scan starts, and only the password icon and label refresh.
        if (XXPermissions.isGranted(requireContext(), "android.permission.MANAGE_EXTERNAL_STORAGE")) {
            val dir = requireContext().filesDir
            // Sizes in GB
            val availSize = dir.freeSpace / 1073741824L
            // Integer division rounds down, so 64,424,509,440 bytes gives 60, and a partition
            // under 1 GiB gives 0. Both sizes describe the partition that holds filesDir.
            val allSize = dir.totalSpace / 1073741824L
            // The scan is tied to this fragment's lifecycle and is cancelled when the fragment is
            // destroyed. Each resume starts a new one.
            lifecycleScope.launch {
                scanMediaFilesLauncherCoroutine(dir, allSize, availSize, this@XhideMainFragment)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The index tells the shared XhideMainClickListener which of the five views was tapped.
        ViewUtils.setOnClick(mDataBinding.mustHelpAny, XhideMainClickListener(this, 0))
        ViewUtils.setOnClick(mDataBinding.mustVipAny, XhideMainClickListener(this, 1))
        ViewUtils.setOnClick(mDataBinding.mustPasswordAny, XhideMainClickListener(this, 2))
        ViewUtils.setOnClick(mDataBinding.mustSdcardAny, XhideMainClickListener(this, 3))
        ViewUtils.setOnClick(mDataBinding.ivPassword, XhideMainClickListener(this, 4))
        refreshStatus()
    }

    /**
     * Runs on the main thread because both branches touch views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        if (!event.isVip) {
            needShowAd = true
        } else {
            // Removing the child views drops any loaded banner before the container is hidden.
            mDataBinding.flAd.removeAllViews()
            ViewUtils.hide(mDataBinding.flAd)
        }
    }
}
