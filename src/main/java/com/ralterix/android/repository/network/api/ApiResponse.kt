package com.ralterix.android.repository.network.api

/** Envelope of every backend answer: code 200 means success, msg explains a failure. */
class ApiResponse<T>(val code: Int = 0, val msg: String? = null, val data: T? = null) {
    /**
     * Any other code, the default 0 included, counts as failure.
     */
    fun isSuccess() = code == SUCCESS

    companion object {
        const val SUCCESS = 200
    }
}
