package com.prirozo.discovery.vo.inbox

import p3.b_2

data class Message(
    val id: Long,
    @b_2("model_number")
    val modelNum: String?,
    val title: String?,
    @b_2("is_read")
    private val isRead: Int,
    @b_2("created_at")
    val createDate: Long,
) {

    companion object {
        const val ORDER_BY_OLD_2_NEW: Int = 0
        const val ORDER_BY_NEW_2_OLD: Int = 1
    }

    /**
     * Only an isRead of exactly 1 counts as read; 0 or any other number counts as unread.
     */
    fun isRead(): Boolean = isRead == 1
}
