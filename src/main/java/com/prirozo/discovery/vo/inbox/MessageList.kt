package com.prirozo.discovery.vo.inbox

import com.google.gson.annotations.SerializedName

/**
 * 消息列表
 */
data class MessageList(
    val data: List<Message>?,
    @SerializedName("current_page")
    val currentPage: Int,
    @SerializedName("page_count")
    val pageCount: Int,
    @SerializedName("per_page")
    val limit: Int,
    @SerializedName("total")
    val totalCount: Int
)
