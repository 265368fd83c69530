/*
 * Holds a chart header of three non-null column texts, item type 1001.
 */
package com.prirozo.discovery.vo.builder.chart

import items.MultiItem

data class ChartHeader(
    val column1: String,
    val column2: String,
    val column3: String
): MultiItem {
    override val itemType: Int
        get() = 1001
}
