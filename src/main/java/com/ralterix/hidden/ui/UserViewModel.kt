package com.ralterix.hidden.ui

import androidx.lifecycle.ViewModel
import app.network.ApiRepository
import app.network.ApiResult
import app.network.ResponseMapper
import app.network.addNote
import app.network.clearUserInfo
import app.network.createOrder
import app.network.logout
import app.network.registerTourist
import app.network.userInfo
import app.network.wechatLogin
import com.ralterix.android.repository.network.api.model.ArticleListResponse
import com.ralterix.android.repository.network.api.model.NoteListResponse
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse
import com.ralterix.android.repository.network.api.model.UserInfoResponse
import com.ralterix.android.repository.network.api.model.VipListResponse
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import java.io.File

/** The account calls the screens make; each answers ApiSuccess or ApiFailure. */
class UserViewModel : ViewModel(), KoinComponent {
    val repository: ApiRepository by inject()

    private val service get() = ApiRepository.getLoginService(repository)

    /** Signs in as a tourist and stores the user with its token. */
    suspend fun registerTourist(): ApiResult<UserInfoResponse> =
        repository.request({ registerTourist(repository) }, { userInfo(repository, it) }, ResponseMapper.USER_INFO_A)

    /** Signs in with the code handed over by WeChat and stores the user. */
    suspend fun login(code: String): ApiResult<UserInfoResponse> =
        repository.request({ wechatLogin(code, repository) }, { userInfo(repository, it) }, ResponseMapper.USER_INFO_B)

    suspend fun fetchUserInfo(): ApiResult<UserInfoResponse> = repository.refresh(true)

    suspend fun logout(): ApiResult<Unit> =
        repository.request({ logout(repository) }, { clearUserInfo(repository, it) }, ResponseMapper.USER_INFO_LOGIN)

    /** The backend has no account deletion; log-off signs the user out the same way. */
    suspend fun logoff(): ApiResult<Unit> = logout()

    suspend fun getVipList(): ApiResult<VipListResponse> =
        repository.request({ service.getVipList(hashMapOf()) }, mapper = ResponseMapper.VIP_LIST)

    /** Creates an order for a VIP plan and asks for its payment data. */
    suspend fun payOrder(productId: String, payType: String): ApiResult<PaymentOrderResponse> =
        repository.request({
            val order = createOrder(productId, payType, repository)
            if (!order.isSuccess()) order
            else service.paymentOrder(hashMapOf("order_no" to order.data?.order_no.orEmpty(), "payType" to payType))
        }, mapper = ResponseMapper.PAYMENT_ORDER)

    suspend fun getArticleList(type: String): ApiResult<ArticleListResponse> =
        repository.request({ service.getArticleList(hashMapOf("type" to type)) }, mapper = ResponseMapper.ARTICLE_LIST)

    suspend fun addNote(content: String, urls: String?): ApiResult<NoteListResponse> =
        repository.request({ addNote(content, urls, repository) }, mapper = ResponseMapper.NOTE_LIST)

    suspend fun getNoteList(): ApiResult<NoteListResponse> =
        repository.request({ service.getNoteList(hashMapOf()) }, mapper = ResponseMapper.NOTE_LIST_ALT)

    suspend fun uploadMedicinePicture(file: File): ApiResult<UploadMedicinePictureResponse> =
        repository.request({
            val body = file.asRequestBody("image/*".toMediaTypeOrNull())
            service.uploadMedicinePicture(MultipartBody.Part.createFormData("image", file.name, body))
        })
}
