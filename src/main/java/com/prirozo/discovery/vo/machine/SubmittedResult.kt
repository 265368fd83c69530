/*
 * Pairs a numeric id with a model number mapped from the JSON key model_number.
 */
package com.prirozo.discovery.vo.machine

import com.google.gson.annotations.SerializedName

data class SubmittedResult (
    val id:Long,
    @SerializedName("model_number")
    val modelNum:String?)
