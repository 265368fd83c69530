/*
 * Builds a ProductCollectionViewModel around the given DiscoveryApi when the requested class is
 * that view model or a supertype of it. Any other class throws IllegalArgumentException.
 */
package app.galrotix

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import api.DiscoveryApi

class ProductCollectionViewModelFactory(private val repository: DiscoveryApi) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(ProductCollectionViewModel::class.java)) {
            return ProductCollectionViewModel(repository) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
