package com.ralterix.android.repository.network.api.model

/** Answer of /note/store and /note/getList. */
class NoteListResponse(val list: List<NoteBean>? = null)

/** One server note; urls are its picture URLs joined with commas. */
class NoteBean(
    val id: Int? = null,
    val content: String? = null,
    val urls: String? = null,
    val created_time: String? = null,
)
