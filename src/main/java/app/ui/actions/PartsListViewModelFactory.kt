/*
 * Builds PartsListViewModel instances around the given repository for a ViewModelProvider.
 */
package app.ui.actions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class PartsListViewModelFactory(val repository: DiscoveryApi) :
    ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // This check passes for PartsListViewModel and for its supertypes, so asking for ViewModel
        // itself also returns a PartsListViewModel.
        if (modelClass.isAssignableFrom(PartsListViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PartsListViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
