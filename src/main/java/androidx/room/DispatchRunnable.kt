package androidx.room

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter
import java.io.IOException
import kotlin.jvm.internal.Ref
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

// Runs one of several deferred callbacks, chosen by kind, with up to three captured values.
class DispatchRunnable(
    @JvmField val kind: Int,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Runnable {
    /**
     * The meaning of first, second and third depends on kind, and each branch casts them to fixed
     * types, so a wrong pairing fails here with a ClassCastException rather than at construction.
     */
    override fun run() {
        // Each kind fixes the types of first, second and third. Code that queues this task has to
        // pass them in that shape.
        when (kind) {
            0 -> {
                // Case 0 expects the database, the SQL string and the bind arguments as an array;
                // case 1 takes the same arguments as a List.
                (first as RoomDatabase.QueryCallback).onQuery(
                    second as String,
                    (third as Array<Any>).toList()
                )
            }
            // Case 0's toList copies the array. Here the List is passed on as it is.
            1 -> {
                (first as RoomDatabase.QueryCallback).onQuery(
                    second as String,
                    third as List<Any>
                )
            }
            // Cases 2 to 5 were ExoPlayer event-dispatcher callbacks; the app has no ExoPlayer.
            2, 3, 4, 5 -> throw UnsupportedOperationException("ExoPlayer event callback $kind")
            // The captured action gets the activity and the container in that order.
            6 -> {
                val action = first as (Activity, ViewGroup) -> Unit
                val activity = second as Activity
                val container = third as ViewGroup
                action.invoke(activity, container)
            }
            7 -> {
                val listener = first as (Any, Int, Int) -> Unit
                val ad = second as Any
                val holder = third as View
                // The size is read when the task runs, not when it is queued, so it reflects the
                // view after layout has had a chance to happen.
                val w = holder.width
                val h = holder.height
                listener(ad, w, h)
            }
            // Same as 7, but the size is read from the container when the task runs. It is 0 if
            // the container has not been laid out yet.
            8 -> {
                val listener = first as (Any, Int, Int) -> Unit
                val event = second as Any
                val container = third as View
                val w = container.width
                val h = container.height
                listener(event, w, h)
            }
            // There is no case 9, so kind 9 falls through to the last branch and is treated as a
            // failed call.
            10 -> {
                // The ranges are IntRef boxes read at run time, so changes made after queuing are
                // seen here.
                val top = first as Ref.IntRef
                val adapter = second as PrivacyAdapter
                val bottom = third as Ref.IntRef
                val topIdx = top.element
                val bottomIdx = bottom.element
                // Refresh only when the captured range still matches the adapter's, so a newer
                // scroll that changed the range wins; only that refresh resets the range to -1,
                // and a stale task leaves the newer range for its own task.
                if (topIdx == adapter.firstVisiblePosition && bottomIdx == adapter.lastVisiblePosition) {
                    adapter.refreshAdRange(topIdx, bottomIdx, true)
                    adapter.firstVisiblePosition = -1
                    adapter.lastVisiblePosition = -1
                }
            }
            // Same guard as case 10, for BaseQuickAdAdapter's visible range: only a matching range
            // refreshes and then resets to -1.
            11 -> {
                val top = first as Ref.IntRef
                val adapter = second as BaseQuickAdAdapter<*>
                val bottom = third as Ref.IntRef
                val topIdx = top.element
                val bottomIdx = bottom.element
                if (topIdx == adapter.firstVisible && bottomIdx == adapter.lastVisible) {
                    adapter.refreshVisibleAds(topIdx, bottomIdx, true)
                    adapter.firstVisible = -1
                    adapter.lastVisible = -1
                }
            }
            12 -> {
                val call = first as Call<Any?>
                val callback = second as Callback<Any?>
                // The response is already in hand; this only chooses which callback method
                // receives it.
                val response = third as Response<Any?>
                // A response that arrives after cancellation is still reported as a failure with
                // an IOException reading "Canceled", so the callback never sees data for a
                // cancelled call.
                if (call.isCanceled) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            else -> {
                // Every kind not handled above, including 9 and anything above 12, lands here and
                // must carry a Throwable in third.
                val call = first as Call<Any?>
                val callback = second as Callback<Any?>
                val error = third as Throwable
                callback.onFailure(call, error)
            }
        }
    }
}
