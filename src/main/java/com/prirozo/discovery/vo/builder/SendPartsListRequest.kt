/*
 * Request body for sending a parts list; Gson writes annotated fields under their snake_case keys,
 * and details under its own name.
 */
package com.prirozo.discovery.vo.builder

import com.prirozo.discovery.vo.builder.PartRequestParams
import com.google.gson.annotations.SerializedName

data class SendPartsListRequest(
    @SerializedName("install_name")
    val installName: String,
    @SerializedName("email")
    val email: String,
    @SerializedName("market_id")
    val marketID: String,
    val details: List<PartRequestParams.Params>,
    @SerializedName("reference_number")
    val referenceNum: String
)
