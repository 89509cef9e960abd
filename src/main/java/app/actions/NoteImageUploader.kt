/*
 * Uploads a picture file through the activity's user view model and, on success, stores the
 * returned URL on the activity and shows it in the note's image view, while a failure shows the
 * error message as a toast. The network call runs on the IO dispatcher and the result is handled
 * back on the calling coroutine's dispatcher.
 */
package app.actions

import com.ralterix.hidden.ui.AddNoteActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AndroidUtils
import app.network.ApiFailure
import app.network.ApiSuccess
import com.bumptech.glide.Glide

class NoteImageUploader(
    private val activity: AddNoteActivity,
    private val file: File
) {
    suspend fun upload() {
        val model = activity.userViewModel
        when (val outcome = withContext(Dispatchers.IO) {
            model.uploadMedicinePicture(file)
        }) {
            is ApiSuccess -> {
                val uploadMedicinePictureResponse = outcome.data

                val url = uploadMedicinePictureResponse.url
                // Glide loads from the activity field rather than the local url, so the image
                // shown matches the URL the activity holds.
                activity.imageUrl = url.toString()
                Glide.with(activity)
                    .load(activity.imageUrl)
                    .into(activity.mDataBinding.ivImg)
            }
            is ApiFailure -> {
                AndroidUtils.showActivityToast(activity, outcome.error.message)
            }
        }
    }
}
