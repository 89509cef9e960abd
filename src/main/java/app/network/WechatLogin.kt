/*
 * Sends the given code to the login service's WeChat login call as a one-entry map.
 */
package app.network

suspend fun wechatLogin(
    code: String,
    repository: ApiRepository
) =
    ApiRepository.getLoginService(repository).doWechatLogin(
        hashMapOf<String, String>().apply {
            this["code"] = code
        }
    )
