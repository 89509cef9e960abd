/*
 * Declares the Retrofit service the app uses to reach its server for login, logout, account and
 * asset info, orders and payment, VIP and article lists, notes, server time and picture upload.
 * Every endpoint is a POST. All but one send a caller-built HashMap as form-encoded fields, while
 * the upload sends a single multipart part. Each method ends with a Continuation, which is how a
 * Kotlin suspend function looks when seen from Java. Callers therefore run these from coroutines
 * and get back an ApiResponse typed by the model named in that parameter.
 */
package com.ralterix.android.repository.network.api.service;

import com.ralterix.android.repository.network.api.ApiResponse;
import com.ralterix.android.repository.network.api.model.ArticleListResponse;
import com.ralterix.android.repository.network.api.model.CreateOrderResponse;
import com.ralterix.android.repository.network.api.model.NoteListResponse;
import com.ralterix.android.repository.network.api.model.PaymentOrderResponse;
import com.ralterix.android.repository.network.api.model.UploadMedicinePictureResponse;
import com.ralterix.android.repository.network.api.model.UserAssetInfoResponse;
import com.ralterix.android.repository.network.api.model.UserInfoResponse;
import com.ralterix.android.repository.network.api.model.VipListResponse;

import java.util.HashMap;

import kotlin.coroutines.Continuation;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface LoginService {
    //获取手机短信验证码
    @POST("/login/sendMobileCode")
    @FormUrlEncoded
    Object sendMobileCode(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<?>> continuation);

    //手机+验证码登录
    @POST("/login/doMobileLogin")
    @FormUrlEncoded
    Object doMobileLogin(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    //单纯执行注销登录
    @POST("/login/doLoginOut")
    @FormUrlEncoded
    Object doLoginOut(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    //注册游客登录
    @POST("/login/doRegisterTourist")
    @FormUrlEncoded
    Object doRegisterTourist(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    //获取用户基础信息
    @POST("/customer/info")
    @FormUrlEncoded
    Object getUserInfo(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    //获取用户资产信息
    @POST("/customer/asset")
    @FormUrlEncoded
    Object getUserAssetInfo(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserAssetInfoResponse>> continuation);

    //申请订单
    @POST("/order/create")
    @FormUrlEncoded
    Object createOrder(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<CreateOrderResponse>> continuation);

    //资讯列表
    @POST("/article/list")
    @FormUrlEncoded
    Object getArticleList(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<ArticleListResponse>> continuation);

    //VIP列表
    @POST("/order/vipList")
    @FormUrlEncoded
    Object getVipList(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<VipListResponse>> continuation);

    //支付订单
    @POST("/order/payment")
    @FormUrlEncoded
    Object paymentOrder(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<PaymentOrderResponse>> continuation);

    //微信登录
    @POST("/login/doWechatLogin")
    @FormUrlEncoded
    Object doWechatLogin(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<UserInfoResponse>> continuation);

    //添加备注
    @POST("/note/store")
    @FormUrlEncoded
    Object addNote(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<NoteListResponse>> continuation);

    //备注列表
    @POST("/note/getList")
    @FormUrlEncoded
    Object getNoteList(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<NoteListResponse>> continuation);

    //服务器同步时间
    @POST("/currentTime")
    @FormUrlEncoded
    Object getServiceAlignTime(@FieldMap HashMap<String, String> params, Continuation<? super ApiResponse<String>> continuation);

    //上传图片
    @Multipart
    @POST("/common/upload/oss")
    Object uploadMedicinePicture(
            @Part MultipartBody.Part image,
            Continuation<? super ApiResponse<UploadMedicinePictureResponse>> continuation
    );

}
