/*
 * On pull-to-refresh, reruns the drafts search with the trimmed search-box text and sends the
 * results to DraftListObserver, bound to the fragment's view lifecycle.
 */
package drafts

import androidx.lifecycle.asLiveData
import com.prirozo.discovery.ui.drafts.MyDraftsFragment
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class DraftsRefreshListener(val fragment: MyDraftsFragment) : OnRefreshListener {
    override fun onRefresh(event: RefreshLayout) {
        fragment.viewModel.apply {
            with(fragment) {
                val keywords = binding.etSearch.text.toString().trim()
                // Each refresh creates a new LiveData and observer pair, and the observer is given
                // its own LiveData.
                searchDrafts(keywords).asLiveData().apply {
                    observe(viewLifecycleOwner, DraftListObserver(fragment, this))
                }
            }
        }
    }
}
