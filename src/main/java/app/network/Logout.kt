/*
 * Calls the login service's logout endpoint with an empty parameter map.
 */
package app.network

suspend fun logout(repository: ApiRepository) =
    ApiRepository.getLoginService(repository).doLoginOut(hashMapOf())
