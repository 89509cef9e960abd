/*
 * Drives lazy ad loading from the scroll state. When the list settles, it records the visible
 * range into the adapter and, after a delay, asks the adapter to rebind unfilled ad rows in that
 * range. When the user starts dragging, it tells the adapter to stop starting loads.
 */
package com.ralterix.hidden.ui.adapter.ad

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralterix.hidden.ui.adapter.NoteAdAdapter

class AdScrollListener(private val adapter: NoteAdAdapter, private val recyclerView: RecyclerView): RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        when (newState) {
            RecyclerView.SCROLL_STATE_IDLE -> {
                // These stay -1 unless the layout manager is a LinearLayoutManager and some item
                // is visible; refreshVisibleAds ignores a -1 range.
                var firstVisibleItem = -1
                var lastVisibleItem = -1
                val layoutManager = recyclerView.layoutManager
                if (layoutManager!= null && layoutManager is LinearLayoutManager) {
                    firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
                    lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                    // Only the first settled range is stored; later settles leave the adapter's
                    // fields unchanged.
                    if (adapter.firstVisible == -1 && adapter.lastVisible == -1) {
                        adapter.firstVisible = firstVisibleItem
                        adapter.lastVisible = lastVisibleItem
                    }
                }
                // load ads in the visible range once scrolling has settled
                this.recyclerView.postDelayed({
                    // Runs a second after settling, unless dragging resumed meanwhile.
                    if (this.recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) {
                        // Uses the range captured when scrolling settled; it is not re-read after
                        // the delay.
                        adapter.refreshVisibleAds(firstVisibleItem, lastVisibleItem, true)
                    }
                }, 1000)
            }
            RecyclerView.SCROLL_STATE_DRAGGING -> {
                // Sets isIdle to false so rows bound during the drag start no loads; a settling
                // state has no branch here, so isIdle stays false until the next idle refresh.
                adapter.refreshVisibleAds(-1, -1, false)
            }
        }
    }
}
