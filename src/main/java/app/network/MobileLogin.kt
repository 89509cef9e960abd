/*
 * Logs in through the login service by sending mobile and code as a two-entry map.
 */
package app.network

suspend fun mobileLogin(
    mobile: String,
    code: String,
    repository: ApiRepository
) =
    ApiRepository.getLoginService(repository).doMobileLogin(
        hashMapOf<String, String>().apply {
            this["mobile"] = mobile
            this["code"] = code
        }
    )
