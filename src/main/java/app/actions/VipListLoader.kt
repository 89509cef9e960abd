/*
 * Fetches the VIP list on the IO dispatcher and appends its entries to the activity's vipList.
 * When the response list is non-empty it selects the index held in selectedIndex, refreshes the
 * adapter and updates the agreement text from that entry, while failures show their message as a
 * toast. selectedIndex is a shared IntRef, so its value is read when the response arrives.
 */
package app.actions

import app.util.AndroidUtils
import com.ralterix.hidden.ui.VipActivity
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.network.ApiFailure
import app.network.ApiSuccess

class VipListLoader(
    private val activity: VipActivity,
    private val selectedIndex: Ref.IntRef
) {
    suspend fun load() {
        val model = VipActivity.getUserViewModel(activity)
        when (val outcome = withContext(Dispatchers.IO) {
            model.getVipList()
        }) {
            is ApiSuccess -> {
                val vipListResponse = outcome.data
                // A null list appends nothing; entries are appended, not replaced, so a second
                // load keeps the earlier ones.
                activity.vipList.addAll(vipListResponse.list ?: ArrayList())
                val list = vipListResponse.list
                if (list != null && list.isNotEmpty()) {
                    activity.adapter.selectedPosition = selectedIndex.element
                    activity.adapter.notifyDataSetChanged()
                    // selectedIndex must be below the response list's size, or get throws; e.g. an
                    // index of 2 with a two-item list is out of range.
                    activity.updateAgreementText(vipListResponse.list?.get(selectedIndex.element))
                }
            }
            is ApiFailure -> {
                AndroidUtils.showFragmentActivityToast(activity, outcome.message)
            }
        }
    }
}
