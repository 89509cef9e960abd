/*
 * Shows a user's private files as a four-column grid with a full-width ad slot at the top and a
 * date header before each day's files. setData sorts the files newest first and rebuilds two
 * lists: `items` holds every row in display order (header ad, DateBean headers, files, or an
 * EmptyBean), and `files` holds only the sorted files. init must be called first to attach the
 * adapter, grid layout and scroll listener. Scrolling turns ad loading off while dragging and back
 * on after the list settles, and rebinding an empty ad slot is what starts a load. Selection is
 * tracked as positions in `items`, which onBindViewHolder uses to show checkmarks.
 */
package com.ralterix.hidden.ui.adapter

import app.ads.flow.AdBannerLoader
import android.annotation.SuppressLint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ads.state.AdState
import com.bumptech.glide.Glide
import com.csct.ctcalculator.R
import app.common.NetworkMonitor
import app.dialog.DisplayUtils
import app.hidden.apps.AdDismissedCallback
import app.hidden.apps.AdLoadSuccessHandler
import app.hidden.apps.AdLoadedCallback
import app.hidden.apps.AdViewHolder
import app.hidden.apps.ClearAdStateAction
import app.hidden.apps.DataViewHolder
import app.hidden.apps.DateBean
import app.hidden.apps.DateViewHolder
import app.hidden.apps.EmptyBean
import app.hidden.apps.EmptyViewHolder
import app.hidden.apps.NoOpCallback
import app.hidden.apps.PrivacyItemClickListener
import app.util.ViewUtils
import java.io.File
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/**
 * Selection changes, header ad resets and data reloads all redraw the whole list with
 * notifyDataSetChanged.
 */
@SuppressLint("NotifyDataSetChanged")
class PrivacyAdapter(val activity: FragmentActivity) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set by init; setData resizes it, and the empty row takes its height from it.
     */
    var recyclerView: RecyclerView? = null
    /**
     * Same newest-first order as the File entries in `items`, but with no header or date rows, so
     * an index here is not an adapter position.
     */
    val files = arrayListOf<File>()
    @JvmField
    var emptyView: View? = null
    var clickListener: ((File, Int) -> Unit)? = null
    var longClickListener: ((File, Int) -> Unit)? = null
    /**
     * EmptyBean rows use type 0, which matches none of these, so onCreateViewHolder sends them to
     * its final branch.
     */
    val typeAd = 1
    val typeData = 2
    val typeDate = 3
    /**
     * After setData or resetHeaderAd, index 0 is headerAd; the rest are DateBean, File or
     * EmptyBean entries.
     */
    val items = mutableListOf<Any?>()
    var selectMode = false
    /**
     * These are indexes into `items`, so they only stay valid until `items` is rebuilt.
     */
    val selectedPositions = mutableListOf<Int>()
    var selectionListener: ((Int) -> Unit)? = null

    /**
     * Last value given to refreshAdRange; ad binds check it before starting a new load.
     */
    var canLoadAd: Boolean = true
    /**
     * Filled only on the first idle scroll state, while both are still -1; later idle states leave
     * them unchanged.
     */
    var firstVisiblePosition: Int = -1
    var lastVisiblePosition: Int = -1
    /**
     * The same AdState object is put at the top of `items` by setData and resetHeaderAd.
     */
    var headerAd = AdState()

    // 刷新可见范围内尚未加载的广告位
    fun refreshAdRange(firstPos: Int, lastPos: Int, canLoadAd: Boolean) {
        // The flag is stored before the early returns, so the dragging call, which passes -1
        // positions, still blocks new loads in later binds.
        this.canLoadAd = canLoadAd
        if (!this.canLoadAd) return
        if (firstPos == -1) return
        if (lastPos == -1) return
        // Only slots with no ad, no load in progress and no failure are rebound. For example, with
        // visible range 0..7 and an unloaded header ad, only position 0 is notified, and its bind
        // starts the load.
        val adPositions = mutableListOf<Int>()

        items.forEachIndexed { index, item ->
            if (index in firstPos..lastPos) {

                if (item is AdState) {

                    val ad = item
                    if (ad.ad == null && !ad.loading && !ad.failed) {
                        adPositions.add(index)
                    }
                }
            }
        }

        for (position in adPositions) {
            notifyItemChanged(position)
        }
    }

    /**
     * Non-File entries are skipped, and results follow the order in which positions were selected,
     * not their order on screen.
     */
    fun getSelectedFiles(): ArrayList<Any?> {
        val result = arrayListOf<Any?>()
        for (pos in selectedPositions) {
            val item = items[pos]
            if (item is File) {
                result.add(item)
            }
        }
        return result
    }

    fun init(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        recyclerView?.adapter = this
        // Files take one of four columns and every other row takes the full width, so a date
        // header fills a row and files sit four to a row.
        recyclerView?.layoutManager = GridLayoutManager(activity, 4).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                private val dataSpan = 1
                private val otherSpan = 4
                override fun getSpanSize(position: Int): Int {
                    return if (getItemViewType(position) == typeData) dataSpan else otherSpan
                }
            }
        }

        // 监听 RecyclerView 滚动事件
        recyclerView?.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Both positions start at -1. The dragging call therefore only turns loading off, and
            // if the layout manager is not a GridLayoutManager the idle call only turns it back
            // on.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                var firstPos = -1
                var lastPos = -1
                when (newState) {
                    // Loading is paused while the user drags and resumes one second after
                    // scrolling stops, unless dragging resumed meanwhile.
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        refreshAdRange(firstPos, lastPos, false)
                    }

                    RecyclerView.SCROLL_STATE_IDLE -> {
                        val layoutManager = recyclerView.layoutManager
                        if (layoutManager != null && layoutManager is GridLayoutManager) {
                            firstPos = layoutManager.findFirstVisibleItemPosition()
                            lastPos = layoutManager.findLastVisibleItemPosition()
                            if (firstVisiblePosition == -1 && lastVisiblePosition == -1) {
                                firstVisiblePosition = firstPos
                                lastVisiblePosition = lastPos
                            }
                        }
                        recyclerView.postDelayed({
                            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) refreshAdRange(firstPos, lastPos, true)
                        }, 1000)
                    }

                    else -> {}
                }
            }
        })

    }

    /**
     * `position` is an index into `files` and is mapped to its adapter position with indexOf. For
     * example, with files [a, b] and items [ad, date, a, b], position 1 selects index 3.
     */
    fun updateSelection(position: Int = -1, selectMode: Boolean, showAll: Boolean = false) {
        this.selectMode = selectMode

        this.selectedPositions.clear()
        if (showAll) {
            files.forEachIndexed { index, _ ->
                this.selectedPositions.add(items.indexOf(files[index]))
            }
        }

        if (position != -1) {
            this.selectedPositions.add(items.indexOf(files[position]))
        }

        this.selectionListener?.invoke(selectedPositions.size) // 避免 NullPointerException，当 position 为 -1 时，也会调用
        notifyDataSetChanged()
    }

    /**
     * With forceRefresh, the shared AdState has its ad cleared but keeps its other flags;
     * otherwise it is replaced with a fresh AdState. This happens once for each AdState found in
     * `items`, and if there is none, headerAd stays as it was.
     */
    fun resetHeaderAd(forceRefresh: Boolean) {
        for (item in items) {
            if (item is AdState) {
                if (forceRefresh) {
                    headerAd.ad = null // 强制刷新
                } else {
                    headerAd = AdState() // 重新加载
                }
            }
        }
        if (items.isNotEmpty()) {
            // Whatever is first is removed, so the list is assumed to start with the header ad.
            items.removeAt(0)
        }
        items.add(0, headerAd)
        notifyDataSetChanged()
    }


    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        return when (item) {
            is AdState -> typeAd
            is DateBean -> typeDate
            is EmptyBean -> 0

            else -> typeData
        }
    }

    /**
     * The holder's type picks the branch, and each branch returns before the next type check.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AdViewHolder) {
            val item = items[position] as AdState
            val adContainer = holder.itemView.findViewById<ViewGroup?>(R.id.must_ad_fl)
            adContainer?.apply {

                // 清除旧数据
                removeAllViews()

                // A view that is already built is moved into this container. It is first detached
                // from its old parent, because Android will not add a view that still has a
                // parent.
                if (item.ad?.adView != null) {
                    if (NetworkMonitor.isAvailable()) {
                        (item.ad?.adView?.parent as? ViewGroup)?.removeView(item.ad?.adView)
                        addView(item.ad?.adView)
                    }
                    return
                } else if (item.ad != null) {
                    if (NetworkMonitor.isAvailable()) {
                        AdBannerLoader.showFeedAd(
                            activity,
                            this,
                            item.ad!!,
                            AdLoadedCallback(item),
                            AdDismissedCallback(item)
                        )
                    }
                    return
                }

                var canLoadAdInner =
                    true // 是否可以加载广告：当前正在加载，或者拉取失败后，都不再加载
                canLoadAdInner = canLoadAdInner && !item.failed
                canLoadAdInner = canLoadAdInner && !item.loading
                canLoadAdInner = canLoadAdInner && !item.dismissed
                canLoadAdInner = canLoadAdInner && canLoadAd
                if (!canLoadAdInner) {
                    return
                }
                // Set before the request so that rebinds while it is pending do not start a second
                // load.
                item.loading = true

                AdBannerLoader.loadFeedAd(
                    activity,
                    this,
                    NoOpCallback,
                    AdLoadSuccessHandler(item),
                    ClearAdStateAction(item)
                )
            }
            return
        }

        if (holder is EmptyViewHolder) {
            val emptyViewGroup = holder.itemView.findViewById<LinearLayout>(R.id.container)
            emptyViewGroup?.apply {
                // 清除旧数据
                removeAllViews()
                emptyView?.let {
                    recyclerView?.let {
                        // The empty view is sized to the RecyclerView's current height, which
                        // setData sets to 280dp when there are no files.
                        addView(emptyView, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, it.height))
                    }
                }
            }
            return
        }

        if (holder is DataViewHolder) {
            val item = items[position] as File
            val ivFile = holder.itemView.findViewById<ImageView>(R.id.must_data_iv)
            val videoFile = holder.itemView.findViewById<View?>(R.id.must_video_any)
            val selectedFile = holder.itemView.findViewById<View?>(R.id.must_select_any)
            if (selectMode) {
                selectedFile?.let { ViewUtils.show(it) }
            } else {
                selectedFile?.let { ViewUtils.hide(it) }
            }

            // 实时更新勾选框状态
            selectedFile?.isSelected = selectedPositions.contains(position)

            // Listeners are only attached if they are already set when the row binds, so they must
            // be assigned before data is shown.
            if (clickListener != null) {
                ViewUtils.setOnClick(holder.itemView,
                    PrivacyItemClickListener(
                        this@PrivacyAdapter,
                        position,
                        item
                    )
                )
            }

            if (longClickListener != null) {
                holder.itemView.setOnLongClickListener {
                    // The callback gets the file's index in `files`, not its adapter position.
                    longClickListener?.invoke(
                        item,
                        files.indexOf(item)
                    )
                    true // 记得返回true，表示事件已处理
                }
            }

            // For other extensions, the video marker keeps whatever visibility the recycled holder
            // had before.
            when (item.extension.lowercase()) {
                "jpg", "jpeg", "png", "gif" -> {
                    videoFile?.let { ViewUtils.hide(it) }
                }

                "mp4", "avi", "mkv" -> {
                    videoFile?.let { ViewUtils.show(it) }
                }
            }
            ivFile?.apply {
                // Glide loads the File into each image view the layout contains, whether it is the
                // data image or the cover view.
                Glide.with(this).load(item).into(ivFile)
            }

            holder.itemView.findViewById<ImageFilterView>(R.id.iv_item_cover)?.apply {
                Glide.with(this).load(item).into(this)
            }
            return
        }

        if (holder is DateViewHolder) {
            val item = items[position] as DateBean
            val tvDate = holder.itemView.findViewById<TextView>(R.id.must_time_tv)
            // In a Chinese locale, "E" gives a weekday such as "周三", so the text becomes "3月5日
            // 星期周三" and the replace below turns it into "3月5日 星期三".
            val dateFormat = SimpleDateFormat("M月d日 星期E", Locale.getDefault())
            tvDate?.apply {
                val dateStr = dateFormat.format(item.time)
                text = dateStr.replace("周", "")
            }
        }
    }

    /**
     * Any type other than ad, date or data, including 0 for EmptyBean, gets the empty layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == typeAd) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_privacy_ad, parent, false)
            AdViewHolder(view)
        } else if (viewType == typeDate) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_privacy_date, parent, false)
            DateViewHolder(view)
        } else if (viewType == typeData) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_privacy_data, parent, false)
            DataViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_empty, parent, false)
            EmptyViewHolder(view)
        }
    }

    /**
     * Both lists are rebuilt from scratch, and the header ad is always the first row.
     */
    fun setData(newFiles: List<File>) {
        items.clear()
        files.clear()

        items.add(headerAd)

        if (newFiles.isEmpty()) {
            items.add(EmptyBean())

            recyclerView?.apply {
                layoutParams.height = DisplayUtils.dpToPx(280)
                // Assigning layoutParams back to the view makes it apply the changed height.
                layoutParams = layoutParams
            }
        } else {
            recyclerView?.apply {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                layoutParams = layoutParams
            }

            // Day buckets are whole local days since the epoch, e.g. in UTC lastModified 90_000_000
            // gives day 1. Because files are sorted newest first, files of the same day are
            // adjacent, so one DateBean is inserted before the first file of each day.
            var lastDate: Long = 0
            // 按照修改时间降序排序
            val sortedNewFiles = newFiles.sortedByDescending { it.lastModified() }
            // 主动设置日期
            for (index in sortedNewFiles.indices) {
                val file = sortedNewFiles[index]
                // The first file always gets its own date header and sets the day that the
                // following files are compared against.
                if (index == 0) {
                    // 首个
                    lastDate = (file.lastModified() + TimeZone.getDefault().getOffset(file.lastModified())) / (24 * 60 * 60 * 1000)
                    items.add(DateBean(file.lastModified()))
                    items.add(file)
                } else {
                    val currDate = (file.lastModified() + TimeZone.getDefault().getOffset(file.lastModified())) / (24 * 60 * 60 * 1000)
                    if (currDate != lastDate) {
                        // 和上一个不是同一天的
                        lastDate = currDate
                        // A new day starts here, so a header is added before its first file.
                        items.add(DateBean(file.lastModified()))
                        items.add(file)
                    } else {
                        items.add(file)
                    }
                }
            }

            // This is the same order as the File entries in `items`, which lets updateSelection
            // map `files` indexes back to adapter positions.
            files.addAll(sortedNewFiles)
        }

        notifyDataSetChanged()
    }


}
