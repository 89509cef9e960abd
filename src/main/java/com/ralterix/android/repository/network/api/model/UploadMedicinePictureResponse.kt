package com.ralterix.android.repository.network.api.model

/** Answer of /common/upload/oss: where the uploaded picture can be read. */
class UploadMedicinePictureResponse(val url: String? = null)
