package app.galrotix

import androidx.lifecycle.ViewModel
import api.DiscoveryApi
import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

/**
 * Holds the search filters and paging position shared by first-page and later loads.
 */
class SearchResultViewModel(val repository: DiscoveryApi) : ViewModel() {
    /**
     * Filters serialised to JSON on each search request.
     */
    val searchParams = HashMap<String, String>()
    /**
     * Pages start at 1.
     */
    var page = 1
    /**
     * Effectively unbounded until the first response sets it.
     */
    var pageCount = Int.MAX_VALUE

    /**
     * The first page for a new search, after a loading state.
     */
    fun searchMachines(keyword: String) =
        flow<StatusData<MutableList<Machine>>> { loadMachinesFirstPage(this@SearchResultViewModel, keyword) }
            .onStart { emit(StatusFactory.loading()) }

    /**
     * The first page again, without a loading state (pull to refresh, a closed filter tag).
     */
    fun refreshMachines(keyword: String) =
        flow<StatusData<MutableList<Machine>>> { loadMachinesFirstPage(this@SearchResultViewModel, keyword) }
}
