/*
 * Creates an order through the login service, sending productId and payType as a two-entry map.
 */
package app.network

suspend fun createOrder(
    productId: String,
    payType: String,
    repository: ApiRepository
) =
    ApiRepository.getLoginService(repository).createOrder(
        hashMapOf<String, String>().apply {
            this["productId"] = productId
            this["payType"] = payType
        }
    )
