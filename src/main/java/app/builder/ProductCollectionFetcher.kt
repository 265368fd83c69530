/*
 * Fetches the product collection from the shared DiscoveryApi instance and emits one success or
 * error StatusData into the collector.
 */
package app.builder

import api.DiscoveryApi
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class ProductCollectionFetcher(
    private val collector: FlowCollector<StatusData<Any?>>
) {
    suspend fun fetch() {
        val result = DiscoveryApi.instance.fetchProductCollection()
        // Only code 200 counts as success; any other code emits an error carrying result.message.
        if (result.code == 200) {
            collector.emit(StatusData<Any?>().success(result.data))
        } else {
            collector.emit(StatusData<Any?>().error(result.message))
        }
    }
}
