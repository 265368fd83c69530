/*
 * Full detail record for one inbox message, parsed by Gson with snake_case keys mapped to fields.
 * Beyond the list entry's fields it carries request type, subject, description and a failure
 * reason. Integer flags for failed and read stay private and are read only through the Boolean
 * accessors.
 */
package com.prirozo.discovery.vo.inbox

import com.google.gson.annotations.SerializedName

data class MessageDetails(val id: Long,
                          @SerializedName("model_number")
                          val modelNum: String?,
                          val title: String?,
                          @SerializedName("request_type")
                          val requestType: String?,
                          val subject: String?,
                          val desc: String?,
                          @SerializedName("failed_reason")
                          val failedReason: String?,
                          @SerializedName("is_failed")
                          private val isFailed: Int,
                          @SerializedName("is_read")
                          private val isRead: Int,
                          @SerializedName("created_at")
                          val createDate: Long) {

    /**
     * True only when the flag equals 1, so 0 or any other number means not failed.
     */
    fun isFailed(): Boolean = isFailed == 1

    /**
     * Same rule as isFailed: only 1 means read.
     */
    fun isRead(): Boolean = isRead == 1
}
