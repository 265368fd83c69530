/*
 * Gson-parsed result of sending a parts list. Every field is nullable, so a key missing from the
 * JSON leaves its field null, and annotated fields read snake_case keys.
 */
package com.prirozo.discovery.vo.builder.chart

import com.google.gson.annotations.SerializedName

data class SendPartsListResult(
    val id: Long?,
    @SerializedName("reference_number")
    val referenceNumber: String?,
    @SerializedName("install_id")
    val installID: String?,
    @SerializedName("install_name")
    val installName: String?,
    @SerializedName("market_id")
    val marketID: Int?,
    @SerializedName("created_at")
    val createTime: Long?,
    @SerializedName("update_at")
    val updateTime: Long?
)
