/*
 * Generic response envelope pairing a status_code, an optional message and a typed payload.
 */
package com.prirozo.discovery.vo

import com.google.gson.annotations.SerializedName

data class BaseResult<out T>(
    @SerializedName("status_code")
    val code: Int = -1,
    var message: String? = "",
    val data: T? = null
)
