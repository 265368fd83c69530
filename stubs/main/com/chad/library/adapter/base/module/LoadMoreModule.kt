// Stand-in for BaseRecyclerViewAdapterHelper 3 (not served by any registry here), holding only the members the app calls.
package com.chad.library.adapter.base.module

/** Marker: an adapter implementing it gets a load-more module (BaseQuickAdapter.loadMoreModule). */
interface LoadMoreModule
