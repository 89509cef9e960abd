/*
 * Shows a four-column grid of apps added to this space, reloads it on every resume, and opens a
 * chosen app through its launch intent. From view creation until destroy the fragment is
 * subscribed to EventBus, so an AddApplicationEvent opens a dialog built from that app's icon and
 * label. Taps and long presses go to listener objects that receive this fragment.
 */
package com.ralterix.hidden.ui.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.actions.LoginGateAction
import app.ads.flow.AdBannerLoader
import app.backup.CTSpaceItemListener
import app.backup.CTSpaceLoadTask
import app.dialog.DialogHelper
import app.dialog.IconSettings
import app.model.AppGridItem
import app.event.AddApplicationEvent
import app.hidden.logoff.FragmentActivityProvider
import app.lambda2.ActionLambda
import app.ui.help.ViewModelFactory
import app.util.AndroidUtils
import app.util.ViewUtils
import com.csct.ctcalculator.R
import com.ralterix.hidden.databinding.FragmentCtSpaceBinding
import com.ralterix.hidden.ui.BaseFragment
import com.ralterix.hidden.ui.adapter.MainAddApplicationAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CTSpaceFragment : BaseFragment() {
    /**
     * Set in onCreateView; touching it earlier, for example from loadAd before inflation, throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mDataBinding: FragmentCtSpaceBinding
    val addAppAdapter = MainAddApplicationAdapter()

    private val viewModel by lazy(
        LazyThreadSafetyMode.NONE,
        ViewModelFactory(this, FragmentActivityProvider(this, 7), 5)
    )


    companion object {
        val initialMode = 0

        // A null launch intent, as for a package that is not installed or has no launchable
        // activity, shows a toast instead; the item's app must be non-null or the !! throws.
        fun launchApp(fragment: CTSpaceFragment, applicationInfo: AppGridItem) {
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

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddApplicationEvent(event: AddApplicationEvent) {
        val applicationInfo = event.app!!
        DialogHelper.showAddApplicationDialog(
            requireActivity(),
            IconSettings.getAppIcon(requireContext(), applicationInfo.packageName), applicationInfo.label,
            LoginGateAction(3, applicationInfo, this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_ct_space, container, false).apply {
            mDataBinding = FragmentCtSpaceBinding.bind(this)
        }
    }

    /**
     * Unregistering here rather than in onDestroyView keeps the subscription across view
     * recreation, and the isRegistered checks keep register and unregister from running twice.
     */
    override fun onDestroy() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        loadApps()
    }

    fun loadApps() {
        // The task runs in the fragment's lifecycle scope, so it is cancelled once the fragment is
        // destroyed.
        lifecycleScope.launch(block = CTSpaceLoadTask(this@CTSpaceFragment))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        mDataBinding.mustRecyclerView.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            adapter = addAppAdapter
        }

        ViewUtils.setOnClick(mDataBinding.tvAddSpace, ActionLambda(this, 13))

        addAppAdapter.setOnItemClickListener(CTSpaceItemListener(this))
        addAppAdapter.setOnItemLongClickListener(CTSpaceItemListener(this))
    }
}
