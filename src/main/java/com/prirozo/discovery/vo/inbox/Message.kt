/*
 * Inbox list entry parsed by Gson; the integer read flag is turned into a Boolean by isRead().
 */
package com.prirozo.discovery.vo.inbox

import com.google.gson.annotations.SerializedName

data class Message(
    val id: Long,
    @SerializedName("model_number")
    val modelNum: String?,
    val title: String?,
    @SerializedName("is_read")
    private val isRead: Int,
    @SerializedName("created_at")
    val createDate: Long,
) {

    /**
     * Sort-order codes, 0 for oldest first and 1 for newest first.
     */
    companion object {
        const val ORDER_BY_OLD_2_NEW: Int = 0
        const val ORDER_BY_NEW_2_OLD: Int = 1
    }

    /**
     * Only the value 1 counts as read; 0 or any other integer means unread.
     */
    fun isRead(): Boolean = isRead == 1
}
