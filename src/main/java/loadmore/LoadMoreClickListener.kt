package loadmore

import android.view.View
import m3.LoadMoreStatus

/**
 * Description:点击加载更多
 * 加载完成或加载失败时，点击后重新加载。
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
            else -> {}
        }
    }
}
