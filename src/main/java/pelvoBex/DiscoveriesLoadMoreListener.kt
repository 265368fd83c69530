/*
 * Answers the adapter's load-more callback by reading the trimmed search text, asking the view
 * model for the next page as LiveData, and observing it for the fragment's view lifecycle.
 */
package pelvoBex

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import kotlin.text.trim
import com.chad.library.adapter.base.listener.OnLoadMoreListener

class DiscoveriesLoadMoreListener(private val fragment: PelvoBexFragment) : OnLoadMoreListener {
    override fun onLoadMore() {
        val keyword = fragment.binding.run {
            etSearch.text.toString().trim()
        }
        val discoveryData =
            fragment.viewModel.loadMoreFlow(keyword).asLiveData()
        // Each call creates a fresh LiveData and observer, and the observer detaches itself after
        // its first value.
        discoveryData.observe(
            fragment.viewLifecycleOwner,
            DiscoveriesLoadMoreObserver(fragment, discoveryData)
        )
    }
}
