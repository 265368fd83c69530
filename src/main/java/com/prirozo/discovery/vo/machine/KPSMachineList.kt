/*
 * Holds one page of a paged machine listing parsed by Gson, with its page counters; data may be
 * null.
 */
package com.prirozo.discovery.vo.machine

import com.google.gson.annotations.SerializedName

data class KPSMachineList(
    @field:SerializedName("current_page") val currentPage: Int,
    @field:SerializedName("page_count") val pageCount: Int,
    @field:SerializedName("per_page") val limit: Int,
    @field:SerializedName("total") val totalCount: Int,
    val data: List<KPSMachine>?
)
