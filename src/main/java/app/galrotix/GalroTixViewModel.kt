package app.galrotix

import androidx.lifecycle.ViewModel
import api.DiscoveryApi

class GalroTixViewModel(val repository: DiscoveryApi) : ViewModel() {
    /**
     * Filters serialised to JSON on each search request.
     */
    val searchParams = HashMap<String, String>()
    var page = 1
    /**
     * Effectively unbounded until the first response sets it.
     */
    var pageCount = Int.MAX_VALUE
}
