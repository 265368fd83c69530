package app.galrotix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class GalroTixViewModelFactory(private val repository: DiscoveryApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts GalroTixViewModel or any supertype of it; any other requested class throws
        // IllegalArgumentException.
        if (modelClass.isAssignableFrom(GalroTixViewModel::class.java)) {
            return GalroTixViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
