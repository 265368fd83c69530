/*
 * Holds one chart row of three nullable column texts, item type 1002.
 */
package com.prirozo.discovery.vo.builder.chart

import items.MultiItem

data class ChartContent(
    val column1: String?,
    val column2: String?,
    val column3: String?
): MultiItem {
    override val itemType: Int
        get() = 1002
}
