// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.listener

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter

/** Called when a data row of the adapter is clicked; [position] indexes the adapter's data. */
fun interface OnItemClickListener {
    fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int)
}
