package androidx.room

import android.app.Activity
import android.view.ViewGroup
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.audio.AudioRendererEventListener
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.ralterix.hidden.ui.adapter.PrivacyAdapter
import com.ralterix.hidden.ui.adapter.ad.BaseQuickAdAdapter
import java.io.IOException
import kotlin.jvm.internal.Ref
import app.ads.flow.AdLoadListener
import o7.AdShowAction
import q3.AdContainer
import q3.AdContainerHolder
import q3.AdEventListener
import q3.BaseAd
import app.cancel.CallHolder
import app.cancel.OkCall
import app.cancel.OkCallback
import app.cancel.OkResponse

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
                QueryInterceptorDatabase.d(
                    b as QueryInterceptorDatabase,
                    c as String,
                    d_3 as Array<Any>
                )
            }
            1 -> {
                QueryInterceptorDatabase.f(
                    b as QueryInterceptorDatabase,
                    c as String,
                    d_3 as List<Any>
                )
            }
            2 -> {
                // Cases 2 to 5 only forward their three values to a static helper on the matching
                // event dispatcher.
                AudioRendererEventListener.EventDispatcher.e(
                    b as AudioRendererEventListener.EventDispatcher,
                    c as Format,
                    d_3 as DecoderReuseEvaluation
                )
            }
            3 -> {
                DrmSessionEventListener.EventDispatcher.e(
                    b as DrmSessionEventListener.EventDispatcher,
                    c as DrmSessionEventListener,
                    d_3 as Exception
                )
            }
            4 -> {
                MediaSourceEventListener.EventDispatcher.d(
                    b as MediaSourceEventListener.EventDispatcher,
                    c as MediaSourceEventListener,
                    d_3 as MediaLoadData
                )
            }
            5 -> {
                VideoRendererEventListener.EventDispatcher.i(
                    b as VideoRendererEventListener.EventDispatcher,
                    c as Format,
                    d_3 as DecoderReuseEvaluation
                )
            }
            6 -> {
                val action = b as AdShowAction
                val activity = c as Activity
                val container = d_3 as ViewGroup
                action.invoke(activity, container)
            }
            7 -> {
                val listener = b as AdLoadListener
                val ad = c as BaseAd
                val holder = d_3 as AdContainerHolder
                // The size is read when the task runs, not when it is queued, so it reflects the
                // view after layout has had a chance to happen.
                val w = holder.view.width
                val h = holder.view.height
                listener.onRenderSuccess(ad, w, h)
            }
            8 -> {
                val listener = b as AdLoadListener
                val event = c as AdEventListener
                val container = d_3 as AdContainer
                val w = container.view.width
                val h = container.view.height
                listener.onRenderSuccess(event, w, h)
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
                // scroll that changed the range wins; either way the range is reset to -1
                // afterwards.
                if (topIdx == adapter.firstVisible && bottomIdx == adapter.lastVisible) {
                    adapter.refreshVisibleItems(topIdx, bottomIdx, true)
                }
                adapter.firstVisible = -1
                adapter.lastVisible = -1
            }
            11 -> {
                val view = b as Ref.IntRef
                val adapter = c as BaseQuickAdAdapter
                val prev = d_3 as Ref.IntRef
                val topIdx = view.element
                val bottomIdx = prev.element
                if (topIdx == adapter.firstVisible && bottomIdx == adapter.lastVisible) {
                    adapter.refreshVisibleAds(topIdx, bottomIdx, true)
                }
                adapter.firstVisible = -1
                adapter.lastVisible = -1
            }
            12 -> {
                val holder = b as CallHolder
                val callback = c as OkCallback
                val response = d_3 as OkResponse
                val call = holder.call as OkCall
                // A response that arrives after cancellation is still reported as a failure with
                // an IOException reading "Canceled", so the callback never sees data for a
                // cancelled call.
                if (call.delegate.isCanceled()) {
                    callback.onFailure(call, IOException("Canceled"))
                } else {
                    callback.onResponse(call, response)
                }
            }
            else -> {
                // Every a not handled above, including 9 and anything above 12, lands here and
                // must carry a Throwable in d_3.
                val holder = b as CallHolder
                val callback = c as OkCallback
                val error = d_3 as Throwable
                callback.onFailure(holder.call as OkCall, error)
            }
        }
    }
}
