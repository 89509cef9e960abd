/*
 * Shows hidden apps in a four-column grid and opens them on request. The list is reloaded through
 * launchLoadHiddenAppsCoroutine on every resume and on each AddApplicationEvent. A VIP event that
 * grants VIP removes the first adapter item of type 1. The fragment registers with EventBus in
 * onViewCreated and unregisters in onDestroy.
 */
package com.ralterix.hidden.ui.xhide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentMyAppBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import org.koin.core.component.KoinComponent
import app.event.AddApplicationEvent
import app.event.VipChangeEvent
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import app.hidden.xhide.AddApplicationClickListener
import app.hidden.xhide.MyAppItemListener
import app.hidden.xhide.launchLoadHiddenAppsCoroutine
import org.koin.core.Koin
import kotlinx.coroutines.launch
import app.lambda.DispatchingLambda
import app.model.AppGridItem
import org.greenrobot.eventbus.ThreadMode
import app.util.AndroidUtils
import app.util.ViewUtils

/**
 * 我的应用界面
 */
class MyAppFragment : BaseFragment(), KoinComponent {
    private lateinit var binding: FragmentMyAppBinding

    /**
     * Created with the fragment rather than the view, so the same adapter and its data are
     * reattached to each new RecyclerView in onViewCreated.
     */
    val adapter = MainAddApplicationAdapter()

    /**
     * This holds the Lazy object itself rather than delegating, so callers read viewModel.value.
     * SYNCHRONIZED means DispatchingLambda with selector 9 runs only once, even across threads.
     */
    val viewModel = lazy(LazyThreadSafetyMode.SYNCHRONIZED, DispatchingLambda(9, this))

    override fun getKoin(): Koin = ViewUtils.getKoin()

    override fun onFirstVisible() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_my_app, container, false)
        val btnAddApp = ViewBindings.findChildViewById<ImageView>(view, R.id.btn_add_app)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_add_app))
        // fl_top is looked up only to confirm it exists; the result is not kept.
        ViewBindings.findChildViewById<FrameLayout>(view, R.id.fl_top)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.fl_top))
        val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, R.id.recycler_view)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.recycler_view))
        // The root is cast to ConstraintLayout, so the layout's root element must stay one.
        binding = FragmentMyAppBinding(view as ConstraintLayout, btnAddApp, recyclerView)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a destroy that comes without onViewCreated having registered the
        // fragment.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    /**
     * Set when VIP is lost, and only cleared on the next resume; this class takes no other action
     * on it.
     */
    private var pendingRefresh = false

    override fun onResume() {
        super.onResume()
        // Reloading on every resume picks up apps hidden or removed while the fragment was in the
        // background.
        lifecycleScope.launch { launchLoadHiddenAppsCoroutine(this@MyAppFragment) }
        if (pendingRefresh) {
            pendingRefresh = false
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        ViewUtils.setOnClick(binding.btnAddApp, AddApplicationClickListener(this))
        // Four columns per row.
        binding.recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
        binding.recyclerView.adapter = adapter
        // Tap and long press each get their own instance of the same listener class.
        adapter.setOnItemClickListener(MyAppItemListener(this))
        adapter.setOnItemLongClickListener(MyAppItemListener(this))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVipChangeEvent(vipChangeEvent: VipChangeEvent) {
        val vipAvailable = vipChangeEvent.isVip
        if (vipAvailable) {
            adapter.let { mainAddApplicationAdapter ->
                val adAppInfo = mainAddApplicationAdapter.data.firstOrNull { it.type == 1 }
                adAppInfo?.let {
                    val indexOf = mainAddApplicationAdapter.data.indexOf(it)
                    // If the item is no longer found, nothing is removed.
                    if (indexOf == -1) return@let
                    mainAddApplicationAdapter.removeAt(indexOf)
                }
            }
        } else {
            pendingRefresh = true
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(addApplicationEvent: AddApplicationEvent) {
        lifecycleScope.launch { launchLoadHiddenAppsCoroutine(this@MyAppFragment) }
    }

    fun launchApp(item: AppGridItem) {
        val packageManager = requireContext().packageManager
        // item.app must be non-null, or the !! throws. getLaunchIntentForPackage returns null when
        // the package is not installed or has no launcher entry.
        val intent = packageManager.getLaunchIntentForPackage(item.app!!.packageName)
        if (intent != null) {
            startActivity(intent)
        } else {
            // Tells the user the app has been uninstalled and cannot be used.
            AndroidUtils.showFragmentToast(this, "手机应用已卸载无法使用")
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
