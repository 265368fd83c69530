package pelvoBex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class PelvoBexViewModelFactory(private val remoteDataRepository: DiscoveryApi) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts PelvoBexViewModel or any supertype of it; the cast is sound because that
        // instance is assignable to T.
        if (modelClass.isAssignableFrom(PelvoBexViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return PelvoBexViewModel(remoteDataRepository) as T
        }
        // Any other requested class is rejected here.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
