package com.ralterix.android.repository.network.api.model

/** The signed-in user as the backend describes it; login_type 1 tourist, 2 WeChat, 3 mobile. */
open class UserInfo(
    var id: Int? = null,
    var nickname: String? = null,
    var mobile: String? = null,
    var head_img_url: String? = null,
    var login_type: Int? = null,
    var is_vip: Boolean? = null,
    var expire_time: String? = null,
    var token: String? = null,
) {
    /**
     * A null or unlisted login_type makes all three checks false.
     */
    fun isTouristLogin() = login_type == 1
    fun isWechatLogin() = login_type == 2
    fun isMobileLogin() = login_type == 3
}
