/*
 * Entry screen for the password box and the backup space. loadAd and onResume show a banner ad
 * when the user is not VIP and the stored VIP due time has passed. Each resume sets the title, the
 * button label and the button handler, based on whether an entry password exists and on tabIndex.
 * VIP events hide the banner at once when VIP is gained, and defer reloading it to the next
 * onResume when VIP is lost.
 */
package com.ralterix.hidden.ui.xhide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.allen.library.shape.ShapeTextView
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentTabPasswordBinding
import com.ralterix.hidden.ui.BaseFragment
import app.ads.flow.AdBannerLoader
import org.koin.core.component.KoinComponent
import app.dialog.DialogAndImageHelper
import app.dialog.EntryPasswordManager
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.event.VipChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.dialog.UserInfoStore
import app.hidden.xhide.TabPasswordClickListener
import org.koin.core.Koin
import org.greenrobot.eventbus.ThreadMode
import app.util.ViewUtils
import kotlin.LazyThreadSafetyMode

class TabPasswordFragment : BaseFragment(), KoinComponent {
    private lateinit var binding: FragmentTabPasswordBinding

    /**
     * This holds a Lazy wrapping UserInfoStore, so callers read settingsHelper.value.
     */
    val settingsHelper = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { UserInfoStore }

    /**
     * 0 selects the password-box wording, and any other value selects the backup-space wording. It
     * is read on each resume, so a change shows on the next onResume.
     */
    var tabIndex = 0

    override fun getKoin(): Koin = ViewUtils.getKoin()

    override fun loadAd() {
        val vipAvailable = DialogAndImageHelper.vipActive
        if (!vipAvailable) {
            val now = TimeProvider.now()
            // The comparison is strict. With a due time of 1000, now = 1000 shows no ad and now =
            // 1001 shows the banner.
            if (now > PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long) {
                ViewUtils.show(binding.flAd)
                AdBannerLoader.loadBanner(requireActivity(), binding.flAd)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_tab_password, container, false)
        val flAd = ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_ad)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fl_ad))
        // fl_top is looked up only to confirm it exists.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_top)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fl_top))
        val mustSetAny = ViewBindings.findChildViewById<ShapeTextView>(view, R.id.must_set_any)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.must_set_any))
        val tvTitle = ViewBindings.findChildViewById<TextView>(view, R.id.tv_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_title))
        // The root is cast to ConstraintLayout, so the layout's root element must stay one.
        binding = FragmentTabPasswordBinding(view as ConstraintLayout, flAd, mustSetAny, tvTitle)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    private var pendingRefresh = false

    override fun onResume() {
        super.onResume()
        // Set when VIP is lost; the banner is shown and reloaded here and the flag cleared. Unlike
        // loadAd, this path does not check the due time.
        if (pendingRefresh) {
            ViewUtils.show(binding.flAd)
            AdBannerLoader.loadBanner(requireActivity(), binding.flAd)
            pendingRefresh = false
        }
        // The handler is replaced on every resume: selector 1 when an entry password exists,
        // selector 2 to set one.
        if (EntryPasswordManager.hasEntryPassword()) {
            // The label reads "解锁密码箱" (unlock the password box) or "解锁备份空间" (unlock the backup
            // space), depending on tabIndex.
            val tabWord = if (tabIndex == 0) "解锁密码箱" else "解锁备份空间"
            binding.mustSetAny.text = tabWord
            val mustWord = if (tabIndex == 0) "密码箱" else "备份空间"
            binding.tvTitle.text = mustWord
            ViewUtils.setOnClick(binding.mustSetAny, TabPasswordClickListener(this, 1))
        } else {
            // With no entry password, both the title and the button read "设置密码" (set password).
            binding.tvTitle.text = "设置密码"
            binding.mustSetAny.text = "设置密码"
            ViewUtils.setOnClick(binding.mustSetAny, TabPasswordClickListener(this, 2))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        // The selector-0 handler applies only until onResume, which runs after onViewCreated and
        // replaces it.
        ViewUtils.setOnClick(binding.mustSetAny, TabPasswordClickListener(this, 0))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(vipChangeEvent: VipChangeEvent) {
        val vipAvailable = vipChangeEvent.isVip
        if (!vipAvailable) {
            pendingRefresh = true
        } else {
            // Gaining VIP removes the loaded banner views and hides the container straight away.
            binding.flAd.removeAllViews()
            ViewUtils.hide(binding.flAd)
        }
    }
}
