// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.loadmore

import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/** Makes and binds the load-more footer row. */
abstract class BaseLoadMoreView {
    /** A new footer view for [parent]; called once per footer view holder. */
    abstract fun getRootView(parent: ViewGroup): View

    /** Shows [loadMoreStatus] on the footer held by [holder]. */
    abstract fun convert(holder: BaseViewHolder, position: Int, loadMoreStatus: LoadMoreStatus)
}
