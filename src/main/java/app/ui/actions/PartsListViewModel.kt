package app.ui.actions

import androidx.lifecycle.ViewModel
import api.DiscoveryApi

/**
 * Holds the API repository that the send and fetch coroutines read.
 */
class PartsListViewModel(
    val repository: DiscoveryApi,
) : ViewModel()
