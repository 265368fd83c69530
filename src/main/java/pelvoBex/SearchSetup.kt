package pelvoBex

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.discovery.my.PelvoBexFragment
import kotlin.text.trim
import loadmore.OnSearch

class SearchSetup(private val fragment: PelvoBexFragment) : OnSearch {
    override fun onSearch() {
        val fragment = fragment
        // The !! throws if the view binding is gone, so this must run only while the view exists.
        val keyword = fragment.binding?.run {
            etSearch.text.toString().trim()
        }!!
        val discoveryData =
            pelvoBex.LoadMoreFlow(keyword).asLiveData()
        discoveryData.observe(
            fragment.viewLifecycleOwner,
            StatusObserver(fragment, discoveryData)
        )
    }
}
