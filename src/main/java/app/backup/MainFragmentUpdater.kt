/*
 * Acts as a two-argument callback whose mode depends on type. Type 0 asks a MainFragment to
 * confirm deleting the position in p2. Any other type is one step of a fold over an emission's
 * coroutine context: p1 is the running count and p2 is one element, compared with the
 * SafeCollector's collect context under the same key.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.backup

import app.model.AppGridItem
import com.ralterix.hidden.ui.main.MainFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.internal.SafeCollector
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Lambda

/**
 * Two-argument action: type 0 confirms deleting the item at a position; any other type checks
 * one context element for a flow collector.
 */
class MainFragmentUpdater(private val target: Any, private val type: Int) : Lambda<Any>(2), (Any, Any) -> Any {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (type) {
            0 -> {
                p1 as AppGridItem
                // p1 is only cast as a check; just the position reaches confirmDelete.
                val position = (p2 as Number).toInt()
                (target as MainFragment).confirmDelete(position)
                Unit
            }
            else -> {
                // 检查发射是否来自收集该流的协程
                val count = (p1 as Number).toInt()
                val element = p2 as CoroutineContext.Element
                val key = element.key
                val collectElement = (target as SafeCollector<*>).collectContext[key]
                if (key === Job) {
                    val collectJob = collectElement as Job?
                    var emissionParentJob: Job? = element as Job
                    // Climbs only through ScopeCoroutine parents and stops at the collector's job,
                    // at a job of any other kind, or at null. For example, a ScopeCoroutine whose
                    // parent is collectJob ends on collectJob and passes.
                    while (true) {
                        if (emissionParentJob == null) {
                            break
                        }
                        if (emissionParentJob === collectJob || emissionParentJob !is ScopeCoroutine<*>) {
                            break
                        }
                        emissionParentJob = emissionParentJob.parent
                    }
                    if (emissionParentJob !== collectJob) {
                        throw IllegalStateException(
                            ("Flow invariant is violated:\n\t\tEmission from another coroutine is detected.\n\t\tChild of "
                                    + emissionParentJob + ", expected child of " + collectJob
                                    + ".\n\t\tFlowCollector is not thread-safe and concurrent emissions are prohibited.\n\t\tTo mitigate this restriction please use 'channelFlow' builder instead of 'flow'")
                                .toString()
                        )
                    }
                    // When the collector has no job and the climb ends at null, the check passes
                    // without counting.
                    if (collectJob != null) count + 1 else count
                } else {
                    // Other keys must hold the very same instance; a mismatch returns
                    // Int.MIN_VALUE.
                    if (element !== collectElement) Int.MIN_VALUE else count + 1
                }
            }
        }
    }

}
