/*
 * Hosts the hidden-app area as four pages in a ViewPager2 with swiping turned off, so this
 * fragment alone decides which page shows. Each time it resumes, it picks between the first
 * password tab and the app list using password state, VIP state, a stored due time and an access
 * check. The needVerify flag is shared with two EventBus handlers: it starts true, a launch event
 * with type 0 clears it, and losing VIP sets it again. EventBus registration happens when the view
 * is created and ends in onDestroy.
 */
package com.ralterix.hidden.ui.xhide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.dialog.AccessChecker
import app.dialog.DialogAndImageHelper
import app.dialog.EntryPasswordManager
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.util.ViewUtils
import org.koin.core.Koin
import com.ralterix.hidden.databinding.FragmentTabViewPagerBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.main.PrivacyFragment
import org.koin.core.component.KoinComponent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.event.LaunchTypeEvent
import app.event.VipChangeEvent

class TabViewPagerFragment : BaseFragment(), KoinComponent {

    /**
     * Set in onCreateView; reading it before then throws.
     */
    lateinit var mDataBinding: FragmentTabViewPagerBinding

    /**
     * Stays true until a LaunchTypeEvent with launchType 0 arrives, and it blocks the app list
     * page while true.
     */
    private var needVerify = true

    override fun getKoin(): Koin {
        return ViewUtils.getKoin()
    }

    override fun loadAd() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        mDataBinding = FragmentTabViewPagerBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * The check runs on every resume, so a state change made while the fragment was paused shows
     * up on return.
     */
    override fun onResume() {
        super.onResume()
        // The app list page is only shown once the entry password is set and verified
        val isShowMyApp = if (EntryPasswordManager.hasEntryPassword() && !needVerify) {
            if (DialogAndImageHelper.vipActive) {
                true
            } else {
                val now = TimeProvider.now()
                // With no stored due time the default is 0, so any positive now counts as past due
                // and AccessChecker alone decides. For example, with now 5000 and expire 6000 the
                // page is shown without the access check.
                val expire = PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long
                val adExpired = now > expire
                if (adExpired) {
                    if (AccessChecker.isGranted()) {
                        true
                    } else {
                        false
                    }
                } else {
                    true
                }
            }
        } else {
            false
        }
        if (isShowMyApp) {
            // Index 2 is the MyAppFragment in the list built in onViewCreated. Passing false jumps
            // there without a scroll animation.
            mDataBinding.viewPager.setCurrentItem(2, false)
        } else {
            mDataBinding.viewPager.setCurrentItem(0, false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVerifyEvent(event: LaunchTypeEvent) {
        if (event.launchType == 0){
            needVerify = false
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // Gaining VIP leaves needVerify unchanged; only losing it forces the check again.
        if (!event.isVip) {
            needVerify = true
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The guard stops a second registration when the view is created again, because
        // unregistering waits for onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The page order fixes the indices that onResume uses: 0 and 1 are password tabs, 2 is the
        // app list, and 3 is privacy.
        val list = listOf(
            TabPasswordFragment().apply {
                this.arguments = Bundle()
                this.tabIndex = 0
            },
            TabPasswordFragment().apply {
                this.arguments = Bundle()
                this.tabIndex = 1
            },
            MyAppFragment().apply {
                this.arguments = Bundle()
            },
            PrivacyFragment().apply {
                this.arguments = Bundle()
            },
        )
        // Keeping every page offscreen keeps all four alive, so switching pages does not recreate
        // them.
        mDataBinding.viewPager.offscreenPageLimit = list.size
        mDataBinding.viewPager.adapter = object : FragmentStateAdapter(this@TabViewPagerFragment) {
            override fun getItemCount(): Int {
                return list.size
            }

            override fun createFragment(position: Int): Fragment {
                return list[position]
            }
        }
        // With swiping off, the page changes only through the setCurrentItem calls in onResume.
        mDataBinding.viewPager.isUserInputEnabled = false
    }
}
