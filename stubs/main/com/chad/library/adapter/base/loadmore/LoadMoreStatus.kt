// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.loadmore

/** State of the load-more footer row. */
enum class LoadMoreStatus {
    Complete, Loading, Fail, End
}
