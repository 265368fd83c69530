/*
 * Gson target for one page of machines: paging counters plus a data list that stays null when the
 * JSON omits it.
 */
package com.prirozo.discovery.vo.machine

import com.google.gson.annotations.SerializedName

data class MachineList(
    @SerializedName("current_page") val currentPage: Int,//当前页数
    @SerializedName("page_count") val pageCount: Int,//总页数
    @SerializedName("per_page") val limit: Int,//每页限制条目数
    @SerializedName("total") val totalCount: Int, //总条数
    val data: MutableList<Machine>?,
)
