/*
 * Exposes product collection loading as LiveData. Each value posted to refreshTrigger starts a new
 * flow, which emits a loading status and then the fetched result.
 */
package app.galrotix

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import api.DiscoveryApi
import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class ProductCollectionViewModel(val repository: DiscoveryApi) : ViewModel() {
    var productCollection: ProductCollection? = null
    /**
     * Posting any value, null included, triggers a reload, and switchMap stops observing the
     * previous load.
     */
    val refreshTrigger = MutableLiveData<Void>()

    val productState: LiveData<StatusData<ProductCollection>> = refreshTrigger.switchMap {
        flow<StatusData<ProductCollection>> { loadProductCollection(this@ProductCollectionViewModel) }
                .onStart { emitProductStatus() }
                .asLiveData()
    }
}
