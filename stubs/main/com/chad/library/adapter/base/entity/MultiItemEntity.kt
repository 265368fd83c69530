// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.entity

/** A list item of a [com.chad.library.adapter.base.BaseMultiItemQuickAdapter]; [itemType] picks its layout. */
interface MultiItemEntity {
    val itemType: Int
}
