/*
 * Shows a sectioned list in which each row is a titled grid of apps, a titled vertical list of
 * apps or an ad slot, picked by the runtime type of its entry in items. On every bind, each
 * section row builds a new AddApplicationChildAdapter, fills it with that section's apps and
 * selectedApps, and sends taps on its add views to a ChildItemListener that holds this adapter.
 * onAddApplicationClick turns the tapped child entry into a HiddenApp. A tourist login then goes
 * to LoginActivity; any other user gets the add dialog. Ad rows hold an AdState whose ad and flags
 * decide whether an existing view is reattached, a loaded ad is shown, or a new load starts.
 */
package com.ralterix.hidden.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.flow.AdBannerLoader
import app.hidden.apps.AdLoadSuccessListener
import app.hidden.apps.AdViewHolder
import app.hidden.apps.AddApplicationViewHolder
import app.hidden.apps.ChildItemListener
import app.hidden.apps.AdLoadedCallback
import app.hidden.apps.AdDismissedCallback
import app.hidden.apps.EmptyAdConsumer
import app.hidden.apps.HotApplicationViewHolder
import app.hidden.apps.ResetAdStateAction
import app.hidden.apps.ValidateNameAction
import app.ads.state.AdState
import app.hidden.apps.AddApplicationBean
import app.hidden.apps.AppItem
import app.hidden.apps.HotApplicationBean
import com.csct.ctcalculator.R
import app.common.NetworkMonitor
import app.dialog.DialogHelper
import app.dialog.IconSettings
import app.dialog.UserInfoStore
import entity.HiddenApp
import com.ralterix.hidden.ui.LoginActivity

class AddApplicationAdapter(val context: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Entries must be HotApplicationBean, AddApplicationBean or AdState, because any other type
     * gets view type 0 and then fails the cast to AdState during bind.
     */
    val items = ArrayList<Any>()
    /**
     * Every section bind passes this same list to its child adapter, so the list must already be
     * current before a row is rebound.
     */
    val selectedApps = ArrayList<Any>()

    /**
     * position indexes childAdapter.data. A null name or package becomes "", and the count passed
     * to HiddenApp is 0.
     */
    fun onAddApplicationClick(childAdapter: AddApplicationChildAdapter, position: Int) {
        val appInfo = childAdapter.data[position]
        val hiddenApp = HiddenApp(
            appInfo.name?.toString() ?: "",
            0
        ).apply { packageName = appInfo.packageName ?: "" }
        // Tourist users are sent to log in, and no dialog opens.
        if (UserInfoStore.isTouristLogin()) {
            LoginActivity.start(context)
        } else {
            // The icon is looked up by the package name copied from the child entry.
            val icon = IconSettings.getAppIcon(context, hiddenApp.packageName)
            DialogHelper.showAddApplicationDialog(
                context,
                icon,
                hiddenApp.label,
                ValidateNameAction(hiddenApp, this, childAdapter)
            )
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * These numbers must match the cases in onCreateViewHolder: 1 is the hot grid, 2 is the add
     * list, and 0 is an ad row.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position]) {
            is HotApplicationBean -> 1
            is AddApplicationBean -> 2
            else -> 0
        }
    }

    /**
     * For example, type 2 inflates item_add_application into an AddApplicationViewHolder, and any
     * value other than 1 or 2 gets the ad layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            1 -> HotApplicationViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_hot_application, parent, false)
            )

            2 -> AddApplicationViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_application, parent, false)
            )

            else -> AdViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_add_application_ad, parent, false)
            )
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder class follows from the view type, so each cast of items[position] below
        // matches its branch.
        when (holder) {
            is HotApplicationViewHolder -> {
                val hotApp = items[position] as HotApplicationBean

                val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
                val rv = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)
                tvTitle?.text = hotApp.title

                // A new child adapter is made on every bind, so a recycled row drops its old one.
                // The flag is false for the hot section.
                val childAdapter = AddApplicationChildAdapter(false)

                rv?.apply {
                    // Hot apps are laid out in a three-column grid.
                    layoutManager = GridLayoutManager(context, 3)
                    adapter = childAdapter
                }

                childAdapter.setList(hotApp.apps)
                // This runs after setList on each bind, so the child always gets the current
                // selectedApps.
                childAdapter.replaceAddedPackages(selectedApps)

                // Both views are tap targets in the grid, and the final argument 0 marks the hot
                // section to the listener.
                childAdapter.addChildClickViewIds(R.id.any_add, R.id.tv_item_add_application)
                childAdapter.setOnItemChildClickListener(ChildItemListener(this, childAdapter, 0))
            }

            is AddApplicationViewHolder -> {
                val bean = items[position] as AddApplicationBean

                val tvTitle = holder.itemView.findViewById<TextView>(R.id.tv_title)
                val rv = holder.itemView.findViewById<RecyclerView>(R.id.recycler_view)
                tvTitle?.text = bean.title

                // The flag is true for the add section, which scrolls as a vertical list.
                val childAdapter = AddApplicationChildAdapter(true)

                rv?.apply {
                    layoutManager = LinearLayoutManager(context)
                    adapter = childAdapter
                }

                childAdapter.setList(bean.apps)
                childAdapter.replaceAddedPackages(selectedApps)
                // Only the add text is a tap target here, and the listener gets 1.
                childAdapter.addChildClickViewIds(R.id.tv_item_add_application)
                childAdapter.setOnItemChildClickListener(ChildItemListener(this, childAdapter, 1))
            }

            is AdViewHolder -> {
                val adState = items[position] as AdState

                val adContainer = holder.itemView.findViewById<ViewGroup>(R.id.must_ad_fl)
                // If the layout has no container, the row is left as it is.
                adContainer ?: return

                // Recycled holders may still hold another row's ad, so the container is cleared
                // first.
                adContainer.removeAllViews()

                // The cases are checked in this order. An AdState that is ready, loading or failed
                // but has no ad leaves the slot empty.
                when {
                    adState.ad?.adView != null -> {
                        // When the network is down, the slot stays empty even though a view
                        // exists.
                        if (NetworkMonitor.isAvailable()) {
                            // A View can have only one parent, and addView throws if the ad view
                            // is still attached to an earlier container.
                            adState.ad?.adView?.let {
                                (it.parent as? ViewGroup)?.removeView(it)
                            }
                            adContainer.addView(adState.ad?.adView)
                        }
                    }

                    adState.ad != null -> {
                        if (NetworkMonitor.isAvailable()) {
                            // The ad object exists but has no view yet, so it is rendered into the
                            // container with callbacks bound to this AdState.
                            AdBannerLoader.showFeedAd(
                                context, adContainer, adState.ad!!,
                                AdLoadedCallback(adState),
                                AdDismissedCallback(adState)
                            )
                        }
                    }

                    !adState.ready && !adState.loading && !adState.failed -> {
                        // loading is set before the call, so a rebind during the load does not
                        // match this case and start a second load.
                        adState.loading = true
                        AdBannerLoader.loadFeedAd(
                            context, adContainer,
                            EmptyAdConsumer,
                            AdLoadSuccessListener(adState),
                            ResetAdStateAction(adState)
                        )
                    }
                }
            }
        }
    }
}
