package pelvoBex

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import kotlin.text.trim
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class SearchSetup(private val fragment: PelvoBexFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        val fragment = fragment
        // The !! throws if the view binding is gone, so this must run only while the view exists.
        val keyword = fragment.binding?.run {
            etSearch.text.toString().trim()
        }!!
        val discoveryData =
            fragment.viewModel.LoadMoreFlow(keyword).asLiveData()
        discoveryData.observe(
            fragment.viewLifecycleOwner,
            StatusObserver(fragment, discoveryData)
        )
    }
}
