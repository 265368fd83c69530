package com.prirozo.discovery.vo.machine

import p3.b_2

/**
 * Server reply carrying the new id and the model number under the key model_number.
 */
data class SubmittedResult (
    val id:Long,
    @b_2("model_number")
    val modelNum:String?)
