package com.prirozo.discovery.vo.builder.chart

import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Response to sending a parts list; every field is nullable, so any key may be absent.
 */
data class SendPartsListResult(
    val id: Long?,
    @JsonFieldName("reference_number")
    val referenceNumber: String?,
    @JsonFieldName("install_id")
    val installID: String?,
    @JsonFieldName("install_name")
    val installName: String?,
    @JsonFieldName("market_id")
    val marketID: Int?,
    @JsonFieldName("created_at")
    val createTime: Long?,
    @JsonFieldName("update_at")
    val updateTime: Long?
)
