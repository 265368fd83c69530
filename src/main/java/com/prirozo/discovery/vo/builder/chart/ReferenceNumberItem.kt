/*
 * Mutable holder for one nullable reference number, item type 1004.
 */
package com.prirozo.discovery.vo.builder.chart

import items.MultiItem

class ReferenceNumberItem: MultiItem {
    var referenceNumber: String? = null
    override val itemType: Int
        get() = 1004
}
