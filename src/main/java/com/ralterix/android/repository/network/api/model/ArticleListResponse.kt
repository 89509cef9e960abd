package com.ralterix.android.repository.network.api.model

/** Answer of /article/list. */
class ArticleListResponse(val list: ArrayList<ArticleBean>? = null)

/** One help article; urls are its pictures. */
class ArticleBean(
    val id: Int? = null,
    val title: String? = null,
    val content: String? = null,
    val urls: ArrayList<String>? = null,
)
