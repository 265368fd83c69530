package com.prirozo.discovery.vo.machine

import p3.b_2

/**
 * One page of machine results; data may be null when the page carries no entries.
 */
data class KPSMachineList(
    @field:b_2("current_page") val currentPage: Int,
    @field:b_2("page_count") val pageCount: Int,
    @field:b_2("per_page") val limit: Int,
    @field:b_2("total") val totalCount: Int,
    val data: List<KPSMachine>?
)
