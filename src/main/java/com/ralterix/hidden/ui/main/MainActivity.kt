package com.ralterix.hidden.ui.main

import org.koin.core.Koin
import app.ads.flow.AdBannerLoader
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import callbacks.AdCloseListener
import app.vip.callbacks.AdEvent
import app.vip.callbacks.AdEventHandler
import callbacks.AdEventStep
import app.vip.callbacks.EventSubject
import app.channel.PasswordTypeProvider
import com.bumptech.glide.Glide
import com.csct.ctcalculator.R
import com.ralterix.android.ad.repository.localcache.AdLocalCache
import com.ralterix.hidden.databinding.ActivityMainBinding
import com.ralterix.hidden.databinding.ItemMainTabBinding
import com.ralterix.hidden.ui.BaseActivity
import com.ralterix.hidden.utils.MyLifecycleObserver
import app.dialog.ClickAction
import app.dialog.DismissOnClick
import app.dialog.EntryPasswordManager
import app.dialog.PrefsStore
import common.ScopeHolder
import app.ui.AppDialog
import app.event.BackupRefreshEvent
import app.event.RefreshEvent
import app.event.VipChangeEvent
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import org.koin.core.component.KoinComponent
import app.backup.MainActivityFlagReset
import app.backup.MainNoteClickListener
import app.backup.MainSetPasswordAction
import app.backup.TabClickListener
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.util.ViewUtils
import app.actions.ViewModelCreator
import com.ralterix.hidden.ui.xhide.TabViewPagerFragment
import com.ralterix.hidden.ui.xhide.XhideMainFragment

/**
 * This is the MainActivity, the primary screen hub of the application. It's responsible for
 * setting up the main view pager with its tabs ("Home" and "My"), and managing ad logic
 * that is specific to tab transitions.
 *
 * **Key Responsibilities:**
 * - **View Setup:** Inflates the main layout and sets up the [ViewPager2] with its fragments.
 * - **Tab Management:** Manages tab selection, including UI updates for selected tabs and handling
 *   tab clicks.
 * - **Ad Logic:** Shows insert ads on tab switches, on resume and when VIP ends, depending on a
 *   per-tab flag.
 * - **Lifecycle Management:** Registers for EventBus events, observes app lifecycle events.
 * - **Guide/Dialog Management:** Runs the VIP and privacy dialog flow and shows a guide dialog on first use.
 */
class MainActivity : BaseActivity(), AdCloseListener, KoinComponent {

    // Holds a weak reference to the activity to prevent memory leaks, accessible globally.
    companion object {
        @JvmField
        var activityRef: WeakReference<MainActivity?>? = null
    }

    private lateinit var dataBinding: ActivityMainBinding // ViewBinding for the activity's layout.
    val tabSwitchAdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelCreator(this, 7)() as TabSwitchInsertAdViewModel
    }
    private val sharedViewModel by lazy(LazyThreadSafetyMode.NONE) { ViewModelCreator(this, 9)() as SharedViewModel }
    private lateinit var tabTitles: ArrayList<String> // List of tab titles.
    private lateinit var tabIconResIds: ArrayList<Int> // List of tab icon resource IDs.
    private lateinit var tabFragments: ArrayList<Fragment> // List of fragments for the ViewPager.

    private val channelInfo by lazy { PasswordTypeProvider(this) } // Provides the type code that switches some behaviors off.

    override fun getKoin(): Koin = ViewUtils.getKoin()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Initialize the weak reference to the activity
        activityRef = WeakReference(this)

        // Inflate the layout using ViewBinding.
        dataBinding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(dataBinding.root)

        // Hand the activity's lifecycle scope to the shared scope holder.
        ScopeHolder.init(lifecycleScope)
        lifecycleScope.launch {
            RestoreActions.loadUserInfoOnce(this@MainActivity)
        }

        // The pages, one tab each, in the order that the homePages setting names them.
        val pages = getKoin().getProperty("homePages", "ct,my").split(',').map { homePage(it.trim()) }
        // Define the icons for the bottom navigation tabs.
        tabIconResIds = pages.mapTo(ArrayList()) { it.third }
        // Define the titles for the bottom navigation tabs.
        tabTitles = pages.mapTo(ArrayList()) { it.second }

        // Instantiate the fragments to be displayed in the ViewPager.
        tabFragments = pages.mapTo(ArrayList()) { it.first.apply { arguments = Bundle() } }

        // Dynamically create and add the tabs to the bottom navigation layout.
        tabFragments.forEachIndexed { index, _ ->
            val (tabView, iconImageView, titleTextView) = inflateTabView()
            // A width of 0 combined with weight 1 splits the bar evenly: with two tabs, each takes
            // half.
            val layoutParams = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.weight = 1f // Make each tab equally wide.
            tabView.layoutParams = layoutParams
            iconImageView.setImageResource(tabIconResIds[index])
            titleTextView.text = tabTitles[index]

            // Set the first tab as the initial selected state.
            if (index == 0) {
                // Only the visuals are marked selected here. ViewPager2 already starts at item 0,
                // so no page change is needed.
                iconImageView.isSelected = true
                titleTextView.isSelected = true
            }
            // Set a click listener to handle tab switching.
            tabView.setOnClickListener(TabClickListener(this, index, 0))
            dataBinding.mustTabLl.addView(tabView)
        }

        // Set the off-screen page limit to ensure fragments are kept in memory, preventing them from being reloaded.
        if (tabFragments.isNotEmpty()) {
            // With the limit equal to the tab count, every page stays attached. This keeps the two
            // fragments from being recreated while switching.
            dataBinding.mustViewPager.offscreenPageLimit = tabFragments.size
        }

        // Set up the adapter for the ViewPager2 to manage the fragments.
        val adapter = createViewPagerAdapter()

        dataBinding.mustViewPager.adapter = adapter
        // Disable user swipe on the ViewPager to only allow navigation via the bottom bar.
        dataBinding.mustViewPager.isUserInputEnabled = false
        // Register a callback to respond to page changes.
        dataBinding.mustViewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position) // Update tab visuals when the page changes.
            }
        })

        // Handle clicks on the "add" button, if the layout has one.
        dataBinding.root.findViewById<View>(R.id.must_add_any)?.let { addButton ->
            ViewUtils.setOnClick(addButton, MainNoteClickListener(this))
        }

        // Disable the tab-switch ad for the first tab.
        tabSwitchAdViewModel.shownTabs.put(0, false)

        // --- PRIVACY & VIP DIALOG FLOW SETUP ---
        val adCache = AdLocalCache
        val showVipDialog = adCache.vipDialogShowed
        val agreePrivacyDialog = adCache.isPrivacyAgree
        // The steps run in list order, with an EventSubject opening the flow and closing each
        // dialog step. When both dialogs are pending the flow is Subject, VIP, Subject, privacy.
        // When only one is pending, that dialog sits between two Subjects. When neither is
        // pending, only the opening Subject runs before the guide dialog.
        val flow = ArrayList<AdEventStep>().apply {
            add(EventSubject(this@MainActivity))
            if (!showVipDialog) {
                add(AdEventHandler(this@MainActivity, this@MainActivity, 1))//vip弹窗展示
                add(EventSubject(this@MainActivity))
            }
            if (!agreePrivacyDialog) {
                add(AdEventHandler(this@MainActivity, this@MainActivity, 0))//隐私协议弹窗展示
                // When the VIP dialog was already shown, no VIP branch added a trailing Subject,
                // so one is added here after the privacy step. When the VIP branch did run, its
                // Subject already precedes the privacy step, so none is added.
                if (showVipDialog) {
                    add(EventSubject(this@MainActivity))
                }
            }
        }.toList()
        // The guide dialog is requested only after every step in the flow has finished, so it
        // never overlaps the VIP or privacy dialog.
        AdEvent(flow) {
            showGuideDialog() //引导
        }.start()
        // --- END OF FLOW SETUP ---
        // Register the activity with EventBus to listen for global events.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }

        // 注册 lifecycle 监听
        myLifecycleObserver = MyLifecycleObserver(applicationContext)
        // The observer is attached to the process lifecycle, which outlives this activity. This is
        // why onDestroy removes it.
        ProcessLifecycleOwner.get().lifecycle.addObserver(myLifecycleObserver)
    }

    private lateinit var myLifecycleObserver: MyLifecycleObserver

    override fun onDestroy() {
        // Unregister from EventBus to prevent memory leaks.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        // Without this removal, the process lifecycle would keep the observer alive after this
        // activity is destroyed.
        ProcessLifecycleOwner.get().lifecycle.removeObserver(myLifecycleObserver)
        EntryPasswordManager.setCurInputEntryPassword(false)
        // Release Glide's memory caches.
        Glide.get(this@MainActivity).clearMemory()
        // The sync is launched on the process's scope: this activity's scope is already cancelled
        // here.
        ProcessLifecycleOwner.get().lifecycleScope.launch {
            RestoreActions.performFinalizeSync()
        }
        super.onDestroy()
        // The reference is cleared after super.onDestroy, so callers that read it afterwards get
        // null.
        activityRef?.clear()
        activityRef = null

    }

    /**
     * Handles a jump event that switches the main screen to a given tab.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainJumpEvent(refreshEvent: RefreshEvent) {
        // The position must lie within tabFragments, because it is also used to index the list
        // below. Setting currentItem fires onPageSelected, which keeps the tab visuals in sync.
        dataBinding.mustViewPager.currentItem = refreshEvent.position
        if (refreshEvent.tag == "main") {
            // The ad is shown only when the fragment at that position is a PrivacyFragment.
            // Neither fragment built in onCreate is of that type.
            val currentFragment = tabFragments[refreshEvent.position]
            if (currentFragment is PrivacyFragment) {
                AdBannerLoader.apply {
                    showInsertAd(
                        14,
                        this@MainActivity,
                        null
                    )
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMainTabEvent(backupRefreshEvent: BackupRefreshEvent) {
    }

    override fun onResume() {
        super.onResume()
        val curPosition = dataBinding.mustViewPager.currentItem
        // No ad for the "003" type code.
        if (EntryPasswordManager.hasEntryPassword() && channelInfo.getType() != "003") {
            // Show the ad only if the tab's flag allows it.
            if (tabSwitchAdViewModel.shownTabs[curPosition, true]) {
                AdBannerLoader.apply {
                    showInsertAd(
                        10,
                        this@MainActivity,
                        MainActivityFlagReset(
                            this@MainActivity,
                            curPosition,
                            type = 0
                        )
                    )
                }

            }
        }
    }

    // When VIP is turned off, shows the insert ad for the current tab if its flag allows it.
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(event: VipChangeEvent) {
        // Only the change to non-VIP triggers the ad. Switching VIP on does nothing here.
        if (!event.isVip) {//vip close
            val curPosition = dataBinding.mustViewPager.currentItem
            if (tabSwitchAdViewModel.shownTabs[curPosition, true]) {
                AdBannerLoader.apply {
                    showInsertAd(
                        10,
                        this@MainActivity,
                        MainActivityFlagReset(
                            this@MainActivity,
                            curPosition,
                            type = 1
                        )
                    )
                }
            }

        }
    }

    override fun onCloseAd() {
    }

    /** Shows a first-time guide dialog to new users. */
    fun showGuideDialog() {
        // For the "003" type code, the guide dialog is never shown and the first-use flag is left
        // unchanged.
        if (channelInfo.getType() == "003") {
            return //不做操作
        }
        // The default of true means a missing key counts as first use.
        val isFirstUse = PrefsStore.get(true, "KEY_IS_FIRST_USE") as Boolean
        if (isFirstUse) {
            // The flag is cleared before the dialog is built. If the activity is finishing and the
            // dialog is skipped, it still will not appear on a later launch.
            PrefsStore.put(false, "KEY_IS_FIRST_USE")
            val action = MainSetPasswordAction(this)
            val dialog = AppDialog(this)
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_guide, null)

            val closeBtn = view.findViewById<View>(R.id.must_close_any)
            val confrimBtn = view.findViewById<View>(R.id.must_confirm_any)
            // Each button is wired only if the guide layout contains it.
            if (closeBtn != null) {
                ViewUtils.setOnClick(closeBtn, DismissOnClick(dialog, 8))
            }
            if (confrimBtn != null) {
                ViewUtils.setOnClick(confrimBtn, ClickAction(action, dialog, 6))
            }

            dialog.setCancelable(true)
            // Back can dismiss the dialog, but a touch outside it cannot.
            dialog.setCanceledOnTouchOutside(false)
            dialog.setContentView(view)

            // Showing a dialog on a finishing activity is skipped to avoid attaching a window to a
            // closing screen.
            if (!isFinishing) {
                dialog.show()
            }
        }
    }

    // A page of the homePages setting: its fragment, tab title and tab icon.
    private fun homePage(name: String): Triple<Fragment, String, Int> = when (name) {
        "ct" -> Triple(CTMainFragment(), "首页", R.drawable.ic_tab_main)
        "main" -> Triple(MainFragment(), "首页", R.drawable.ic_tab_main)
        "whide" -> Triple(WhideMainFragment(), "首页", R.drawable.ic_tab_main)
        "hhide" -> Triple(HhideMainFragment(), "首页", R.drawable.ic_tab_main)
        "xhide" -> Triple(XhideMainFragment(), "首页", R.drawable.ic_tab_main)
        "apps" -> Triple(TabViewPagerFragment(), "应用", R.drawable.ic_tab_main)
        "privacy" -> Triple(PrivacyFragment(), "隐私", R.drawable.ic_tab_main)
        "tool" -> Triple(ToolFragment(), "工具", R.drawable.ic_tab_main)
        "message" -> Triple(MessageCenterFragment(), "消息", R.drawable.ic_tab_main)
        "note" -> Triple(NoteFragment(), "笔记", R.drawable.ic_tab_main)
        "backup" -> Triple(BackupSpaceFragment(), "备份", R.drawable.ic_tab_main)
        "picture" -> Triple(PictureBackupFragment(), "图片", R.drawable.ic_tab_main)
        "video" -> Triple(VideoBackupFragment(), "视频", R.drawable.ic_tab_main)
        "my" -> Triple(MyFragment(), "我的", R.drawable.ic_tab_my)
        else -> throw IllegalArgumentException("homePages: no page named $name")
    }

    // Inflates the layout for a single tab item in the bottom navigation bar.
    private fun inflateTabView(): Triple<ConstraintLayout, ImageView, TextView> {
        val context = this@MainActivity
        val tab = ItemMainTabBinding.inflate(LayoutInflater.from(context))
        return Triple(
            tab.root,
            tab.mustIconIv,
            tab.mustTitleTv
        )
    }

    // Creates the adapter for the ViewPager2.
    private fun createViewPagerAdapter(): FragmentStateAdapter {
        return object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                // The adapter hands back the same fragment instances built in onCreate rather than
                // new ones per call.
                return tabFragments[position]
            }

            override fun getItemCount(): Int {
                return tabFragments.size
            }
        }
    }

    /**
     * Selects a tab by its index, updating the ViewPager and UI.
     * Also triggers a tab-switch ad if the tab's flag allows it.
     */
    fun selectTab(position: Int) {
        // Tapping the tab that is already current returns here, so it neither reselects nor shows
        // the switch ad.
        if (position == dataBinding.mustViewPager.currentItem) return
        // Passing false jumps without a scroll animation. onPageSelected still fires and updates
        // the tab visuals as well.
        dataBinding.mustViewPager.setCurrentItem(position, false)
        updateTabSelection(position)

        // Show an insert ad when switching tabs if the tab's flag allows it.
        if (tabSwitchAdViewModel.shownTabs[position, true]) {
            AdBannerLoader.apply {
                showInsertAd(
                    10,
                    this@MainActivity,
                    MainActivityFlagReset(this@MainActivity, position, type = 2)
                )
            }
        }
    }

    // Updates the visual state (selected/unselected) of all tabs.
    fun updateTabSelection(selectedPosition: Int) {
        tabFragments.forEachIndexed { index, _ ->
            val tabView = dataBinding.mustTabLl.getChildAt(index)
            val iconImageView = tabView.findViewById<ImageView>(R.id.must_icon_iv)
            val titleTextView = tabView.findViewById<TextView>(R.id.must_title_tv)
            // Safe calls leave a tab untouched when its layout lacks the icon or title view.
            iconImageView?.isSelected = index == selectedPosition
            titleTextView?.isSelected = index == selectedPosition
        }
        // The optional add button shows on the note page.
        dataBinding.root.findViewById<View>(R.id.must_add_any)?.visibility = if (tabFragments[selectedPosition] is NoteFragment) View.VISIBLE else View.GONE
    }
}
