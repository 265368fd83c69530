package com.prirozo.discovery.vo.inbox

import p3.b_2

/**
 * All text fields are nullable, so callers must handle a missing title, subject, description or
 * failure reason.
 */
data class MessageDetails(val id: Long,
                          @b_2("model_number")
                          val modelNum: String?,
                          val title: String?,
                          @b_2("request_type")
                          val requestType: String?,
                          val subject: String?,
                          val desc: String?,
                          @b_2("failed_reason")
                          val failedReason: String?,
                          @b_2("is_failed")
                          private val isFailed: Int,
                          @b_2("is_read")
                          private val isRead: Int,
                          @b_2("created_at")
                          val createDate: Long) {

    /**
     * Only exactly 1 reports failure; 0 or any other number reports no failure.
     */
    fun isFailed(): Boolean = isFailed == 1

    /**
     * Same rule as isFailed: only 1 means read.
     */
    fun isRead(): Boolean = isRead == 1
}
