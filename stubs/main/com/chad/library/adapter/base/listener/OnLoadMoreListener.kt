// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.listener

/** Asked for the next page when the load-more footer is reached or clicked. */
fun interface OnLoadMoreListener {
    fun onLoadMore()
}
