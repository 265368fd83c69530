/*
 * Lets ViewModelProvider build a BuilderMachinesViewModel with the given DiscoveryApi, because
 * that view model has no no-argument constructor.
 */
package app.builder

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class BuilderMachinesViewModelFactory(private val remoteDataRepository: DiscoveryApi) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(BuilderMachinesViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return BuilderMachinesViewModel(remoteDataRepository) as T
        }

        // Any other requested class fails here instead of returning a wrong type.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
