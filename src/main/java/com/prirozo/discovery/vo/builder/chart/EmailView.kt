/*
 * Mutable holder for emails and an install name, item type 1003.
 */
package com.prirozo.discovery.vo.builder.chart

import items.MultiItem

class EmailView: MultiItem {
    var emails: String? = null
    var installName: String? = null
    override val itemType: Int
        get() = 1003
}
