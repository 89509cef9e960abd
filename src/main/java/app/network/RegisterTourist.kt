/*
 * Registers a tourist account through the login service with an empty parameter map.
 */
package app.network

suspend fun registerTourist(repository: ApiRepository) =
    ApiRepository.getLoginService(repository).doRegisterTourist(hashMapOf())
