// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base

import android.util.SparseIntArray
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** A [BaseQuickAdapter] whose rows take the layout registered for their item's [MultiItemEntity.itemType]. */
abstract class BaseMultiItemQuickAdapter<T : MultiItemEntity, VH : BaseViewHolder>(
    data: MutableList<T>? = null
) : BaseQuickAdapter<T, VH>(0, data) {

    private val layouts = SparseIntArray()

    /** Rows of items whose itemType is [type] use [layoutResId]. */
    protected fun addItemType(type: Int, @LayoutRes layoutResId: Int) {
        layouts.put(type, layoutResId)
    }

    override fun getDefItemViewType(position: Int): Int = data[position].itemType

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutResId = layouts.get(viewType, 0)
        check(layoutResId != 0) { "No layout added for item type $viewType" }
        return createBaseViewHolder(parent, layoutResId)
    }
}
