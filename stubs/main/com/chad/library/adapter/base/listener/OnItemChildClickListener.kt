// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Called when a child view registered with addChildClickViewIds is clicked; [view] is that child. */
fun interface OnItemChildClickListener {
    fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
