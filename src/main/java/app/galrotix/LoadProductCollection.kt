/*
 * Fetches the product collection once. On code 200 it caches the data in the view model and emits
 * success; otherwise it emits the response message as an error.
 */
package app.galrotix

import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<ProductCollection>>.loadProductCollection(viewModel: ProductCollectionViewModel) {
    val responseData = viewModel.repository.fetchProductCollection()
    if (responseData.code == 200) {
        viewModel.productCollection = responseData.data
        emit(StatusData<ProductCollection>().success(responseData.data))
    } else {
        emit(StatusData<ProductCollection>().error(responseData.message))
    }
}
