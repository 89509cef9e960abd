/*
 * Shows a home screen with a four-column grid of added apps, an image carousel and four shortcut
 * buttons. onViewCreated builds the grid, wires its click, long-click, child-click and delete
 * handlers, fills bannerImages from the access and VIP checks, then calls initBanner to bind the
 * carousel to that list. EventBus events, delivered on the main thread, either open the add-app
 * dialog or rebuild the carousel list after a VIP change. Each onResume reloads the app list and,
 * when a VIP change asked for it, loads the ad banner again.
 */
package com.ralterix.hidden.ui.main

import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentMainBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import app.actions.LoginGateAction
import app.ads.flow.AdBannerLoader
import app.backup.MainAppListLaunchTask
import app.backup.MainFragmentClickListener
import app.backup.MainFragmentShortcutClickListener
import app.backup.MainFragmentItemAction
import app.backup.MainFragmentUpdater
import app.dialog.AccessChecker
import app.dialog.DialogAndImageHelper
import app.dialog.DialogHelper
import app.dialog.IconSettings
import app.dialog.PrefsStore
import app.dialog.TimeProvider
import app.hidden.logoff.FragmentActivityProvider
import app.ui.help.ViewModelFactory
import app.util.AndroidUtils
import app.util.ViewUtils
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.model.AppGridItem
import app.event.AddApplicationEvent
import app.event.VipChangeEvent
import app.dialog.IconSettings.getAppIcon
import com.youth.banner.listener.OnBannerListener

class MainFragment : BaseFragment(), KoinComponent {

    lateinit var mDataBinding: FragmentMainBinding
    /**
     * Drawable resource ids shown by the carousel; onViewCreated and onVipChangeEvent clear and
     * refill it, and each adapter made by initBanner reads this same list object.
     */
    val bannerImages = ArrayList<Int>()
    /**
     * Replaced on every initBanner call, so initBanner must run before anything reads it.
     */
    lateinit var mBannerAdapter: BannerImageAdapter<Int>
    val addApplicationAdapter = MainAddApplicationAdapter()
    /**
     * Set only when a VIP change event reports no VIP; onResume loads the ad banner and clears it,
     * so one such event causes at most one extra load.
     */
    var needsAdReload: Boolean = false
    companion object {
        const val DEFAULT_INDEX = 0

        @JvmStatic
        fun launchApplication(fragment: MainFragment, gridItem: AppGridItem) {
            val pm: PackageManager = fragment.requireContext().packageManager
            val intent = pm.getLaunchIntentForPackage(gridItem.app!!.packageName)
            if (intent != null) {
                fragment.startActivity(intent)
            } else {
                AndroidUtils.showFragmentToast(fragment, "手机应用已卸载无法使用")
            }
        }
    }

    init {
        val activityProducer = FragmentActivityProvider(this, 6)
        // The lazy result is never stored, so no view model is created by this block.
        lazy(LazyThreadSafetyMode.NONE,
            ViewModelFactory(
                this, activityProducer, 4
            )
        )
    }

    /**
     * Koin lookups made through this component go to the instance returned by ViewUtils.
     */
    override fun getKoin(): Koin {
        return ViewUtils.getKoin()
    }

    override fun loadAd() {
        // Reads the view binding, so it only works after onCreateView has run.
        AdBannerLoader.loadBanner(requireActivity(), mDataBinding.mustAdFl)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        mDataBinding = FragmentMainBinding.inflate(inflater, container, false)
        return mDataBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The check stops a recreated view from registering the same fragment a second time, which
        // EventBus refuses with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val numberOfColumns = 4
        val layoutManager = GridLayoutManager(requireContext(), numberOfColumns)
        mDataBinding.mustRecyclerView.layoutManager = layoutManager
        mDataBinding.mustRecyclerView.adapter = addApplicationAdapter
        // Item taps, long presses and child-view taps each get their own instance of the same
        // listener class.
        addApplicationAdapter.setOnItemClickListener(MainFragmentClickListener(this))
        addApplicationAdapter.setOnItemLongClickListener(MainFragmentClickListener(this))
        // Only taps on btn_delete reach the child click listener set on the next line.
        addApplicationAdapter.addChildClickViewIds(R.id.btn_delete)
        addApplicationAdapter.setOnItemChildClickListener(MainFragmentClickListener(this))
        addApplicationAdapter.deleteItemAction = MainFragmentUpdater(this, 0)
        // The list outlives the view, so a recreated view starts it afresh.
        bannerImages.clear()
        bannerImages.add(R.drawable.ic_main_banner_1)
        // With access granted, banner 2 is skipped and the change-icon and help shortcuts give way
        // to the alternate change-icon view. Example: granted and VIP valid gives banners 1, 3 and
        // 4, three pages; not granted and not VIP gives all five.
        if (!AccessChecker.isGranted()) {
            bannerImages.add(R.drawable.ic_main_banner_2)
        } else {
            ViewUtils.hide(mDataBinding.mustChangeIconAny)
            ViewUtils.show(mDataBinding.mustChangeIcon003Any)
            ViewUtils.hide(mDataBinding.mustHelpAny)
        }
        bannerImages.add(R.drawable.ic_main_banner_3)
        bannerImages.add(R.drawable.ic_main_banner_4)
        // Banner 5 is added once when either check passes.
        if (DialogAndImageHelper.isVip().not()) {
            bannerImages.add(R.drawable.ic_main_banner_5)
        } else if (!DialogAndImageHelper.isVipValid()) {
            bannerImages.add(R.drawable.ic_main_banner_5)
        }
        initBanner()
        // The four shortcuts share one listener class and each passes a distinct code, 2 to 5,
        // along with the fragment.
        ViewUtils.setOnClick(
            mDataBinding.mustHelpAny,
            MainFragmentShortcutClickListener(
                this,
                2
            )
        )
        ViewUtils.setOnClick(
            mDataBinding.mustPasswordSetAny,
            MainFragmentShortcutClickListener(
                this,
                3
            )
        )
        ViewUtils.setOnClick(
            mDataBinding.mustChangeIconAny,
            MainFragmentShortcutClickListener(
                this,
                4
            )
        )
        ViewUtils.setOnClick(
            mDataBinding.mustPrivacySpaceAny,
            MainFragmentShortcutClickListener(
                this,
                5
            )
        )
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {
        val activity = requireActivity()
        val icon: Drawable? = getAppIcon(requireContext(), event.app!!.packageName)
        val addDialogShownListener: LoginGateAction = LoginGateAction(6, event.app, this)
        DialogHelper.showAddApplicationDialog(activity, icon, event.app.label , addDialogShownListener)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        bannerImages.clear()
        bannerImages.add(R.drawable.ic_main_banner_1)
        if (!AccessChecker.isGranted()) {
            bannerImages.add(R.drawable.ic_main_banner_2)
        }
        bannerImages.add(R.drawable.ic_main_banner_3)
        bannerImages.add(R.drawable.ic_main_banner_4)
        if (!event.isVip) {
            bannerImages.add(R.drawable.ic_main_banner_5)
            needsAdReload = true
        } else {
            val nowMs = TimeProvider.now()
            // For a VIP, banner 5 is shown only while the current time has not passed the stored
            // due time and isVipValid reports false.
            if (nowMs <= PrefsStore.get(0L, "KEY_VIP_DUE_TIME") as Long && !DialogAndImageHelper.isVipValid()) {
                bannerImages.add(R.drawable.ic_main_banner_5)
            }
            // Clears any ad views already shown in the container.
            mDataBinding.mustAdFl.removeAllViews()
        }
        initBanner()
    }

    fun initBanner() {
        // A new adapter is made over the same list, so changes to bannerImages since the last call
        // take effect here; Glide loads each resource id centred and fitted into the page image.
        mBannerAdapter = object : BannerImageAdapter<Int>(bannerImages) {
                override fun onBindView(holder: BannerImageHolder, data: Int, position: Int, size: Int) {
                    Glide.with(holder.itemView)
                        .load(data)
                        .fitCenter()
                        .into(holder.imageView)
                }
            }
        mDataBinding.mustBanner.setAdapter(mBannerAdapter)
            .addBannerLifecycleObserver(viewLifecycleOwnerLiveData.value)
            .setBannerGalleryEffect(7, 8, 1f)
            .setIndicator(mDataBinding.mustCircleIndicator, false)
        mBannerAdapter.setOnBannerListener(MainFragmentClickListener(this) as OnBannerListener<Int>)
    }

    /**
     * The dialog's action gets the grid position and code 1 together with the fragment.
     */
    fun confirmDelete(position: Int) {
        DialogHelper.showDeleteDialog(
            requireActivity(),
            MainFragmentItemAction(
                this,
                position,
                1
            )
        )
    }

    fun loadAppList() {
        // The coroutine runs in the fragment's lifecycle scope, so it is cancelled when the
        // fragment is destroyed; each call starts a new load.
        lifecycleScope.launch {
            MainAppListLaunchTask(this@MainFragment).load()
        }
    }

    override fun onDestroy() {
        // Matches the registration made in onViewCreated; the isRegistered check keeps a fragment
        // whose view was never created from being unregistered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadAppList()
        // Runs only after a non-VIP event set the flag; clearing it afterwards keeps later resumes
        // from loading the banner again.
        if (needsAdReload) {
            AdBannerLoader.loadBanner(requireActivity(), mDataBinding.mustAdFl)
            needsAdReload = false
        }
    }
}
