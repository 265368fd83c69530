/*
 * Creates BuilderViewModel instances bound to the given DiscoveryApi when requested through
 * ViewModelProvider.
 */
package app.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class BuilderViewModelFactory(
    private val repository: DiscoveryApi
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts BuilderViewModel or any supertype of it; any other class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(BuilderViewModel::class.java)) {
            return BuilderViewModel(repository) as T
        } else {
            throw IllegalArgumentException("Unknown ViewModel class")
        }
    }
}
