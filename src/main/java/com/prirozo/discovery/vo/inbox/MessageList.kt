package com.prirozo.discovery.vo.inbox

import p3.b_2

/**
 * 消息列表
 */
data class MessageList(
    val data: List<Message>?,
    @b_2("current_page")
    val currentPage: Int,
    @b_2("page_count")
    val pageCount: Int,
    @b_2("per_page")
    val limit: Int,
    @b_2("total")
    val totalCount: Int
)
