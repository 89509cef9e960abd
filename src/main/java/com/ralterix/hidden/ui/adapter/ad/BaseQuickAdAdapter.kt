/*
 * Binds a mixed list of note rows and ad rows. Type code 0 hands the payload to a subclass's
 * convertNote, and type code 1 treats it as an AdState and fills the row's ad container. Two
 * shared flags throttle ad loading: isIdle, set through refreshVisibleAds, and adLoading, which
 * allows only one feed-ad load at a time. Ad rows skipped while scrolling or during a load are
 * rebound later, when refreshVisibleAds calls notifyItemChanged on them.
 */
package com.ralterix.hidden.ui.adapter.ad

import app.common.NetworkMonitor
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.csct.ctcalculator.R
import app.ads.flow.AdBannerLoader
import app.ads.flow.DispatchLambda
import app.ads.state.AdState as AdBean
import app.hidden.apps.AdDismissedCallback
import app.hidden.apps.AdLoadSuccessHandler
import app.hidden.apps.AdLoadedCallback
import app.model.ListItem

abstract class BaseQuickAdAdapter<T : Any>(val activity: FragmentActivity) : BaseMultiItemQuickAdapter<ListItem, BaseViewHolder>(ArrayList()) {

    /**
     * Set when a load starts and cleared by the first and last lambdas passed to loadFeedAd, so
     * binds in between start no new load.
     */
    var adLoading = false

    var isIdle = true

    /**
     * Written by AdScrollListener only on its first idle settle.
     */
    var firstVisible = -1
    var lastVisible = -1

    /**
     * Example: with start 3, last 7 and ad rows at 4 and 9, where row 4 has no ad and is neither
     * loading nor ready, only row 4 is rebound, and its rebind reaches the load branch in convert.
     */
    fun refreshVisibleAds(start: Int, last: Int, idle: Boolean) {
        this.isIdle = idle
        if (!idle) {
            return
        }
        // A -1 bound means the listener found no visible range.
        if (start == -1) return
        if (last == -1) return

        val pos = mutableListOf<Int>()
        data.forEachIndexed { index, item ->
            if (index in start..last && item.type.code == 1) {
                val bean = item.payload as AdBean
                // A failed slot still matches this check, but its rebind does nothing because
                // convert leaves failed slots alone.
                if (bean.ad == null && !bean.loading && !bean.ready) {
                    pos.add(index)
                }
            }
        }
        pos.forEach {
            notifyItemChanged(it)
        }
    }

    init {
        // 0: note item, 1: ad item
        addItemType(0, R.layout.item_note)
        addItemType(1, R.layout.layout_item_ad)
    }

    final override fun convert(holder: BaseViewHolder, item: ListItem) {
        val type = item.type
        val data = item.payload
        when (type.code) {
            0 -> {
                convertNote(holder, data as T)
            }
            1 -> {
                val adBean = data as AdBean
                prepareAd()
                val flAd = holder.getViewOrNull<ViewGroup>(R.id.fl_ad)
                if (flAd != null) {
                    // A recycled holder may still show another row's ad view, so the container is
                    // emptied first; with no network it stays empty.
                    flAd.removeAllViews()
                    if (adBean.ad?.adView != null) {
                        if (NetworkMonitor.isAvailable()) {
                            adBean.ad?.adView?.let {
                                // A View can have only one parent, so the ad view is detached from
                                // any earlier container before addView, which would otherwise
                                // throw.
                                val parent = it.parent
                                if (parent != null && parent is ViewGroup) {
                                    parent.removeView(it)
                                }
                            }
                            flAd.addView(adBean.ad?.adView)
                        }

                    } else {
                        if (adBean.ad != null) {
                            if (NetworkMonitor.isAvailable()) {
                                AdBannerLoader.showFeedAd(
                                    activity, flAd, adBean.ad!!,
                                    AdLoadedCallback(adBean),
                                    AdDismissedCallback(adBean)
                                )
                            }
                        } else {
                            if (adBean.ready || adBean.loading || adBean.failed) {
                                //已加载、加载中或加载错误,不需处理
                            } else {
                                // Leaves the slot empty and unmarked, so a later refreshVisibleAds
                                // can rebind it and retry.
                                if (!isIdle || adLoading) {
                                    return
                                }
                                adBean.loading = true
                                adLoading = true
                                AdBannerLoader.loadFeedAd(
                                    activity, flAd,
                                    { adLoading = false },
                                    AdLoadSuccessHandler(adBean),
                                    {
                                        adLoading = false
                                        DispatchLambda(4, adBean, flAd, this@BaseQuickAdAdapter).invoke()
                                    }
                                )
                            }
                        }
                    }
                }

            }
        }
    }

    abstract fun convertNote(holder: BaseViewHolder, data: T)

    abstract fun prepareAd()
}
