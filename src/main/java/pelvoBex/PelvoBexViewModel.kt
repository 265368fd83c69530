package pelvoBex

import androidx.lifecycle.ViewModel
import api.DiscoveryApi
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.onStart

class PelvoBexViewModel(val remoteDataRepository: DiscoveryApi) : ViewModel() {
    var currentPage = 1

    /**
     * Starts at the largest Int so the no-more-data check never stops the first load before any
     * page count is known.
     */
    var totalPages = Int.MAX_VALUE

    /**
     * The first page of my discoveries for a search, after a loading state.
     */
    fun searchPelvoBex(keyword: String) = initialLoadFlow(keyword).onStart { emit(StatusFactory.loading()) }

    /**
     * The first page again, without a loading state (pull to refresh, the search button).
     */
    fun refreshPelvoBex(keyword: String) = initialLoadFlow(keyword)
}
