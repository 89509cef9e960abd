package app.actions

import com.ralterix.hidden.ui.AddNoteActivity
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.util.AndroidUtils
import result.Failure
import result.Success

class AvatarUploader(
    private val activity: AddNoteActivity,
    private val file: File
) {
    suspend fun upload() {
        val model = activity.userViewModel
        when (val outcome = withContext(Dispatchers.IO) {
            modules.network_viewmodel.response.uploadMedicinePicture(file, model)
        }) {
            is Success -> {
                val uploadMedicinePictureResponse = outcome.data

                val obj = uploadMedicinePictureResponse.url
                activity.imageUrl = obj.toString()
                com.bumptech.glide.b.c(activity)
                    .g(activity)
                    .l(activity.imageUrl)
                    .z(activity.mDataBinding.ivPicture)
            }
            is Failure -> {
                AndroidUtils.showActivityToast(activity, outcome.error.message)
            }
        }
    }
}
