package com.prirozo.discovery.vo.builder

import com.prirozo.discovery.vo.builder.PartRequestParams
import com.google.gson.annotations.SerializedName as JsonFieldName

/**
 * Request body for sending a parts list; the JSON keys come from the annotations, and details has
 * no key annotation.
 */
data class SendPartsListRequest(
    @JsonFieldName("install_name")
    val installName: String,
    @JsonFieldName("email")
    val email: String,
    @JsonFieldName("market_id")
    val marketID: String,
    val details: List<PartRequestParams.Params>,
    @JsonFieldName("reference_number")
    val referenceNum: String
)
