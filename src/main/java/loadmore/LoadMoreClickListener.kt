/*
 * Retries loading when the footer is tapped after a completed or failed load, or after the End
 * state if enableLoadMoreEndClick is on; a tap while loading does nothing.
 */
package loadmore

import android.view.View
import com.chad.library.adapter.base.loadmore.LoadMoreStatus

/**
 * Description:点击加载更多
 * 加载完成或加载失败时，点击后重新加载。
 * 开启 enableLoadMoreEndClick 后，结束时点击也重新加载。
 */
class LoadMoreClickListener(private val helper: LoadMoreHelper) : View.OnClickListener{
    override fun onClick(v: View) {
        when(helper.loadMoreStatus){
            LoadMoreStatus.Complete ->{
                helper.retryLoadMore()
            }
            LoadMoreStatus.Fail ->{
                helper.retryLoadMore()
            }
            LoadMoreStatus.End ->{
                if (helper.enableLoadMoreEndClick) helper.retryLoadMore()
            }
            else -> {}
        }
    }
}
