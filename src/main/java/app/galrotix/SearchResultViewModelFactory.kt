package app.galrotix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

/**
 * Lets the result view model be built with its API dependency.
 */
class SearchResultViewModelFactory(private val repository: DiscoveryApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts SearchResultViewModel or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(SearchResultViewModel::class.java)) {
            // The view model holds the same DiscoveryApi instance that was passed to this factory.
            return SearchResultViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
