/*
 * Fetches the server clock via getServiceAlignTime, sending an empty parameter map.
 */
package app.network

suspend fun serverTime(repository: ApiRepository) =
    ApiRepository.getLoginService(repository).getServiceAlignTime(hashMapOf())
