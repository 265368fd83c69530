package pelvoBex

import androidx.lifecycle.ViewModel
import api.DiscoveryApi

class PelvoBexViewModel(val remoteDataRepository: DiscoveryApi) : ViewModel() {
    var currentPage = 1

    /**
     * Starts at the largest Int so the no-more-data check never stops the first load before any
     * page count is known.
     */
    var totalPages = Int.MAX_VALUE
}
