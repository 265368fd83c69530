/*
 * Keeps load-more state for a BaseQuickAdapter and redraws its footer item to match. tryLoadMore
 * starts a load near the end of the list. The caller then reports the result through
 * loadMoreComplete, loadMoreFail or endLoadMore, and a footer tap can call retryLoadMore. Most of
 * these return early unless canLoadMore holds, which needs a listener and loadEnabled, and
 * setLoadMoreListener sets both.
 */
package loadmore

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.chad.library.adapter.base.loadmore.BaseLoadMoreView
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.chad.library.adapter.base.module.LoadMoreModuleConfig

class LoadMoreHelper(val adapter: BaseQuickAdapter<*, *>) {

    @JvmField
    var loadMoreListener: OnLoadMoreListener? = null

    /**
     * Set only by endLoadMore; once it is true and the status is End, canLoadMore is false, so the
     * guarded methods stop acting.
     */
    var loadMoreEnd = false
    var loadEnabled = false
    /**
     * Only tryLoadMore reads this; enableLoadMoreIfNeeded clears it, and a delayed check may set
     * it again.
     */
    var autoLoadMore = true
    var loadMoreStatus = LoadMoreStatus.Complete
    var loadMoreView: BaseLoadMoreView = LoadMoreModuleConfig.defLoadMoreView

    var enableLoadMore = true
    /**
     * While true, which is the default, enableLoadMoreIfNeeded returns at once and leaves
     * autoLoadMore as it is.
     */
    var checkDisabled = true
    // 距底部多少个item再回调，默认1
    var preLoadCount = 1
    // 结束状态下点击底部是否重新加载
    var enableLoadMoreEndClick = false

    //是否是尾部结束
    fun endLoadMore(isEnd: Boolean = false) {
        if (canLoadMore()) {
            loadMoreEnd = isEnd
            loadMoreStatus = LoadMoreStatus.End
            // A final end removes the footer item; a plain end keeps it and redraws it in the End
            // state.
            if (isEnd) adapter.notifyItemRemoved(getLoadMoreViewPosition())
            else adapter.notifyItemChanged(getLoadMoreViewPosition())
        }
    }

    fun loadMoreEnd() = endLoadMore()

    fun tryLoadMore(position: Int) {
        if (!enableLoadMore) return
        if (!canLoadMore()) return

        // With itemCount 20 and preLoadCount 1, positions below 19 return here, so only 19 and
        // later can start a load.
        if (position < adapter.itemCount - preLoadCount) return

        // Only Complete passes, so after Fail or End a new load starts only through retryLoadMore.
        if (loadMoreStatus != LoadMoreStatus.Complete) return

        // 未完成加载
        if (loadMoreStatus == LoadMoreStatus.Loading) return

        // 没启用自动加载更多
        if (!autoLoadMore) return

        invokeLoadMore()
    }

    /**
     * 列表未占满一屏时关闭自动加载，延迟检查后再重新开启
     */
    fun enableLoadMoreIfNeeded() {
        if (checkDisabled) return
        // Auto loading is paused at once; the delayed checks below turn it back on only when the
        // list does not fit on one screen.
        autoLoadMore = false
        val recyclerView = adapter.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager ?: return
        when (layoutManager) {
            is LinearLayoutManager -> {
                // Runs 50 ms later. With 8 items, first fully visible 0 and last fully visible 7,
                // 7 + 1 equals 8, so the list fits and autoLoadMore stays false.
                recyclerView.postDelayed({
                    val lastItemVisible =
                        layoutManager.findLastCompletelyVisibleItemPosition() + 1 == adapter.itemCount
                    val firstItemVisible =
                        layoutManager.findFirstCompletelyVisibleItemPosition() == 0
                    if (!(lastItemVisible && firstItemVisible)) autoLoadMore = true
                }, 50)
            }
            is StaggeredGridLayoutManager -> {
                recyclerView.postDelayed({
                    var lastPositions = IntArray(layoutManager.spanCount)
                    lastPositions = lastCompletelyVisiblePositions(layoutManager, lastPositions)
                    val lastPos = getMaxPosition(lastPositions)
                    // Takes the largest fully visible position over all spans and resumes auto
                    // loading unless that is the last item.
                    if (lastPos + 1 != adapter.itemCount) autoLoadMore = true
                }, 50)
            }
            else -> return
        }
    }

    private fun lastCompletelyVisiblePositions(layoutManager: StaggeredGridLayoutManager, src: IntArray): IntArray {
        val spanCount = layoutManager.spanCount
        if (src.size < spanCount) {
            throw IllegalArgumentException(
                "Provided int[]'s size must be more than or equal to span count. Expected:"
                        + spanCount + ", array size:" + src.size
            )
        }
        return layoutManager.findLastCompletelyVisibleItemPositions(src)
    }

    private fun getMaxPosition(positions: IntArray): Int {
        var max = -1
        var size: Int = positions.size
        for (i in 0 until size) {
            if (positions[i] > max) {
                max = positions[i]
            }
        }
        return max
    }

    fun getLoadMoreViewPosition(): Int {
        // The footer comes right after the data, so with 10 items it is at position 10.
        return if (adapter.hasEmptyView()) -1 else adapter.data.size
    }

    fun canLoadMore(): Boolean {
        return if (loadMoreListener == null || !loadEnabled) {
            false
        } else if (loadMoreStatus == LoadMoreStatus.End && loadMoreEnd) {
            false
        } else !adapter.data.isEmpty()
    }

    /**执行loadmore回调*/
    fun invokeLoadMore() {
        // The status becomes Loading before the callback runs, so tryLoadMore and retryLoadMore
        // return early until a result is reported.
        loadMoreStatus = LoadMoreStatus.Loading
        if (adapter.recyclerView != null) {
            // When the adapter is attached, the callback is posted to the RecyclerView's queue
            // instead of running inside the current call.
            adapter.recyclerView!!.post {
                loadMoreListener?.onLoadMore()
            }
        } else {
            loadMoreListener?.onLoadMore()
        }
    }

    fun loadMoreComplete() {
        if (!canLoadMore()) return
        loadMoreStatus = LoadMoreStatus.Complete
        adapter.notifyItemChanged(getLoadMoreViewPosition())
        enableLoadMoreIfNeeded()
    }

    fun loadMoreFail() {
        if (!canLoadMore()) return
        loadMoreStatus = LoadMoreStatus.Fail
        adapter.notifyItemChanged(getLoadMoreViewPosition())
    }

    fun retryLoadMore() {
        // A tap while a load is running is ignored; otherwise the footer is redrawn as Loading
        // before the callback runs.
        if (loadMoreStatus == LoadMoreStatus.Loading) return
        loadMoreStatus = LoadMoreStatus.Loading
        adapter.notifyItemChanged(getLoadMoreViewPosition())
        invokeLoadMore()
    }

    fun enableLoadMore() {
        // canLoadMore is compared before and after enabling, so the footer is inserted only when
        // loading newly becomes possible, with the status reset to Complete.
        val oldCanLoadMore = canLoadMore()
        loadEnabled = true
        val newCanLoadMore = canLoadMore()
        if (oldCanLoadMore) {
            if (!newCanLoadMore) {
                adapter.notifyItemRemoved(getLoadMoreViewPosition())
            }
        } else {
            if (newCanLoadMore) {
                loadMoreStatus = LoadMoreStatus.Complete
                adapter.notifyItemInserted(getLoadMoreViewPosition())
            }
        }
    }

    /**
     * 设置load more监听
     */
    fun setLoadMoreListener(listener: OnLoadMoreListener) {
        this.loadMoreListener = listener
        enableLoadMore()
    }

    fun setOnLoadMoreListener(listener: OnLoadMoreListener) = setLoadMoreListener(listener)
}
