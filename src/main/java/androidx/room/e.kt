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

// Runs one of several deferred callbacks, chosen by a, with up to three captured values.
class e(
    @JvmField val a: Int,
    @JvmField val b: Any?,
    @JvmField val c: Any?,
    @JvmField val d_3: Any?
) : Runnable {
    /**
     * The meaning of b, c and d_3 depends on a, and each branch casts them to fixed types, so a
     * wrong pairing fails here with a ClassCastException rather than at construction.
     */
    override fun run() {
        when (a) {
            0 -> {
                // Case 0 expects the database, the SQL string and the bind arguments as an array;
                // case 1 takes the same arguments as a List.
                (b as RoomDatabase.QueryCallback).onQuery(
                    c as String,
                    (d_3 as Array<Any>).toList()
                )
            }
            1 -> {
                (b as RoomDatabase.QueryCallback).onQuery(
                    c as String,
                    d_3 as List<Any>
                )
            }
            // Cases 2 to 5 were ExoPlayer event-dispatcher callbacks; the app has no ExoPlayer.
            2, 3, 4, 5 -> throw UnsupportedOperationException("ExoPlayer event callback $a")
            6 -> {
                val action = b as (Activity, ViewGroup) -> Unit
                val activity = c as Activity
                val container = d_3 as ViewGroup
                action.invoke(activity, container)
            }
            7 -> {
                val listener = b as (Any, Int, Int) -> Unit
                val ad = c as Any
                val holder = d_3 as View
                // The size is read when the task runs, not when it is queued, so it reflects the
                // view after layout has had a chance to happen.
                val w = holder.width
                val h = holder.height
                listener(ad, w, h)
            }
            8 -> {
                val listener = b as (Any, Int, Int) -> Unit
                val event = c as Any
                val container = d_3 as View
                val w = container.width
                val h = container.height
                listener(event, w, h)
            }
            // There is no case 9, so a = 9 falls through to the last branch and is treated as a
            // failed call.
            10 -> {
                val view = b as Ref.IntRef
                val adapter = c as PrivacyAdapter
                val prev = d_3 as Ref.IntRef
                val topIdx = view.element
                val bottomIdx = prev.element
                // Refresh only when the captured range still matches the adapter's, so a newer
                // scroll that changed the range wins; only that refresh resets the range to -1,
                // and a stale task leaves the newer range for its own task.
                if (topIdx == adapter.firstVisiblePosition && bottomIdx == adapter.lastVisiblePosition) {
                    adapter.refreshAdRange(topIdx, bottomIdx, true)
                    adapter.firstVisiblePosition = -1
                    adapter.lastVisiblePosition = -1
                }
            }
            11 -> {
                val view = b as Ref.IntRef
                val adapter = c as BaseQuickAdAdapter<*>
                val prev = d_3 as Ref.IntRef
                val topIdx = view.element
                val bottomIdx = prev.element
                if (topIdx == adapter.firstVisible && bottomIdx == adapter.lastVisible) {
                    adapter.refreshVisibleAds(topIdx, bottomIdx, true)
                    adapter.firstVisible = -1
                    adapter.lastVisible = -1
                }
            }
            12 -> {
                val call = b as Call<Any?>
                val callback = c as Callback<Any?>
                val response = d_3 as Response<Any?>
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
                // Every a not handled above, including 9 and anything above 12, lands here and
                // must carry a Throwable in d_3.
                val call = b as Call<Any?>
                val callback = c as Callback<Any?>
                val error = d_3 as Throwable
                callback.onFailure(call, error)
            }
        }
    }
}
