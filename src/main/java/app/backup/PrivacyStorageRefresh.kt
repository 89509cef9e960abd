/*
 * Writes scan results into the privacy fragment's views: image and video counts, used and total
 * space as "GB" text with a progress bar, the select-all control shown only when files were found,
 * and the file list into the adapter.
 */
package app.backup

import com.ralterix.hidden.ui.main.PrivacyFragment
import java.io.File
import java.util.ArrayList
import app.util.ViewUtils
import kotlin.jvm.internal.Ref

class PrivacyStorageRefresh(private val fragment: PrivacyFragment, private val imageCount: Ref.IntRef, private val videoCount: Ref.IntRef, private val totalSize: Long, private val freeSize: Long, private val files: ArrayList<File>) {
    suspend fun refresh(){
        fragment.binding.mustIamgeTv.text = imageCount.element.toString()
        fragment.binding.mustVideoTv.text = videoCount.element.toString()
        fragment.binding.mustSpaceUseTv.text = (totalSize - freeSize).toString() + "GB"
        fragment.binding.mustSpaceAllTv.text = totalSize.toString() + "GB"
        fragment.binding.mustProgressBar.max = totalSize.toInt()
        // The bar's max is the total and its progress is total minus free, so total 64 and free 20
        // gives 44 of 64.
        fragment.binding.mustProgressBar.progress = (totalSize - freeSize).toInt()
        if (files.isEmpty()) {
            ViewUtils.hide(fragment.binding.mustSelectAllTv)
        } else {
            ViewUtils.show(fragment.binding.mustSelectAllTv)
        }
        fragment.adapter.setData(files)
    }
}
