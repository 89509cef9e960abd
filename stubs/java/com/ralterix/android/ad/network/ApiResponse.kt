package com.ralterix.android.ad.network

/** Stand-in for the maker's ad SDK server response envelope. */
class ApiResponse<T>(val code: Int, val msg: String?, val data: T?)
