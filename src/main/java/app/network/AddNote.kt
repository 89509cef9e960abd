/*
 * Posts a note through the login service, sending content always and urls only when not null or
 * empty.
 */
package app.network

suspend fun addNote(
    content: String,
    urls: String?,
    repository: ApiRepository
) =
    ApiRepository.getLoginService(repository).addNote(
        hashMapOf<String, String>().apply {
            this["content"] = content
            if (!urls.isNullOrEmpty()) {
                this["urls"] = urls
            }
        }
    )
