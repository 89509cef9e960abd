package app.network

/** Outcome of one backend call made through [ApiRepository.request]. */
sealed interface ApiResult<out T>

/** The server answered with success; data is the mapped answer. */
class ApiSuccess<out T>(val data: T) : ApiResult<T>

/** The call failed: no connection, an HTTP error, or a server answer other than success. */
class ApiFailure(val error: Throwable) : ApiResult<Nothing> {
    /**
     * The message of the underlying error, which is null when the exception was thrown without
     * one.
     */
    val message: String? get() = error.message
}
