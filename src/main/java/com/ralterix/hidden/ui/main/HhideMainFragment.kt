/*
 * Builds a screen with a five-column grid of added apps and an empty-state view, a two-column grid
 * of feature entries, a VIP entry and a banner ad. Each onResume restarts the app-loading task and
 * rebuilds the feature list, whose entries depend on the type from the AppChannel fetched lazily
 * from Koin. A VipChangeEvent updates the VIP entry and the ad container, and a non-VIP event sets
 * needShowAd so the next onResume loads one banner. EventBus registration spans from onViewCreated
 * to onDestroy.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.ads.flow.AdBannerLoader
import app.backup.HhideLoadTask
import app.backup.HhideMainClickHandler
import app.backup.HhideMainListener
import app.channel.AppChannel
import app.channel.PasswordTypeProvider
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import app.dialog.DialogAndImageHelper
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.model.AppGridItem
import app.event.VipChangeEvent
import listing.MainFunctionItem
import app.util.AndroidUtils
import app.util.ViewUtils
import app.ui.EmptyLayoutView
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentMainHhideBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.HhideMainFunctionAdapter
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HhideMainFragment : BaseFragment(), KoinComponent {
    lateinit var mDataBinding: FragmentMainHhideBinding
    /**
     * Resolved through getKoin on first access, under a lock; onResume casts it to
     * PasswordTypeProvider, which throws ClassCastException if the bound AppChannel does not
     * implement it.
     */
    private val channelHolder = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { getKoin().get<AppChannel>() }
    val addAppAdapter = MainAddApplicationAdapter()
    val functionAdapter = HhideMainFunctionAdapter()
    /**
     * Ids given to MainFunctionItem in onResume, beside the password entry's literal 0, so each
     * feature entry carries its own id.
     */
    val changeIconId = 1
    val privacySpaceId = 2
    val helpId = 3
    val spareId = 4


    /**
     * Points this KoinComponent at the instance from ViewUtils instead of the default global one.
     */
    override fun getKoin(): Koin {
        return ViewUtils.getKoin()
    }

    companion object {
        val initialMode = 0

        fun launchApp(fragment: HhideMainFragment, applicationInfo: AppGridItem) {
            val intent =
                fragment.requireContext().packageManager.getLaunchIntentForPackage(applicationInfo.app!!.packageName)
            if (intent != null) {
                fragment.startActivity(intent)
            } else {
                AndroidUtils.showFragmentToast(fragment, "手机应用已卸载无法使用")
            }
        }
    }

    override fun loadAd() {
        AdBannerLoader.loadBanner(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_main_hhide, container, false).apply {
            mDataBinding = FragmentMainHhideBinding.bind(this)
        }
    }

    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadApps()
        // Rebuilt from scratch each resume and swapped in with setList: with type "003" it holds
        // ids 0 and 2, otherwise ids 0, 1, 2 and 3 in that order.
        val functionItems = arrayListOf<MainFunctionItem>()
        functionItems.add(
            MainFunctionItem(
                0,
                R.drawable.ic_main_password_set,
                "密码锁",
                "设置专属密码"
            )
        )
        // The icon and help entries are left out when the current type is "003"
        if ((channelHolder.value as PasswordTypeProvider).getType() != "003") {
            functionItems.add(
                MainFunctionItem(
                    changeIconId,
                    R.drawable.ic_main_change_icon,
                    "图标替换",
                    "设置应用图标"
                )
            )
        }
        functionItems.add(
            MainFunctionItem(
                privacySpaceId,
                R.drawable.ic_main_privacy_space,
                "相册备份",
                "保护隐私内容"
            )
        )
        if ((channelHolder.value as PasswordTypeProvider).getType() != "003") {
            functionItems.add(
                MainFunctionItem(
                    helpId,
                    R.drawable.ic_main_help,
                    "教程说明",
                    "功能使用说明"
                )
            )
        }

        functionAdapter.setList(functionItems)


        // Only onVipChangeEvent sets the flag, so a banner loads here once after a non-VIP event
        // and the flag is then cleared.
        if (needShowAd) {
            AdBannerLoader.loadBanner(requireActivity(), mDataBinding.mustAdFl)
            needShowAd = false
        }
    }

    fun loadApps() {
        lifecycleScope.launch(block = HhideLoadTask(this@HhideMainFragment))
    }


    /**
     * For a VIP user the entry turns invisible when the stored due time has passed or vipActive is
     * set, for example due time 1000 and now 1500, and any banner is removed; a non-VIP event only
     * schedules a reload.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        ViewUtils.hide(mDataBinding.mustVipAny)
        if (!event.isVip) {
            // 重新加载广告
            needShowAd = true
        } else {
            if (TimeProvider.now() > PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long || DialogAndImageHelper.vipActive) {
                mDataBinding.mustVipAny.visibility = View.INVISIBLE
            }
            mDataBinding.mustAdFl.removeAllViews()
        }
    }

    /**
     * Starts false at construction even though it is declared after its uses.
     */
    var needShowAd = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // The entry starts invisible only for a VIP user whose VIP is not valid or for whom
        // vipActive is set.
        if (DialogAndImageHelper.isVip() && (!DialogAndImageHelper.isVipValid() || DialogAndImageHelper.vipActive)) {
            mDataBinding.mustVipAny.visibility = View.INVISIBLE
        }

        mDataBinding.mustRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 5)
            adapter = addAppAdapter
            addAppAdapter.setEmptyView(EmptyLayoutView(requireContext(), 2).apply {
                setMessage("暂未添加应用")
            })
        }

        // The same listener class is built with 0 for app taps, 1 for app long presses and 2 for
        // feature taps.
        addAppAdapter.setOnItemClickListener(HhideMainListener(this, 0))
        addAppAdapter.setOnItemLongClickListener(HhideMainListener(this, 1))

        ViewUtils.setOnClick(mDataBinding.mustVipAny, HhideMainClickHandler(this, 2))

        mDataBinding.mustFunctionRv.apply {
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = functionAdapter
        }

        functionAdapter.setOnItemClickListener(HhideMainListener(this, 2))


    }
}
