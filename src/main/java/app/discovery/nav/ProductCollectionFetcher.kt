/*
 * Runs one product collection request through the view model's remote API. fetch is an extension
 * on the status collector, so it must be called inside a flow builder that supplies that receiver.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class ProductCollectionFetcher(
    private val viewModel: DraftViewModel
) {

    suspend fun FlowCollector<StatusData<ProductCollection>>.fetch() {
        val apiResult = viewModel.remoteRepository.fetchProductCollection()
        // Only code 200 counts as success, and the collection is cached on the view model before
        // success is emitted. Any other code emits an error with the API message and leaves the
        // earlier collection in place.
        if (apiResult.code == 200) {
            viewModel.productCollection = apiResult.data
            emit(StatusData<ProductCollection>().success(apiResult.data))
        } else {
            emit(StatusData<ProductCollection>().error(apiResult.message))
        }
    }
}
