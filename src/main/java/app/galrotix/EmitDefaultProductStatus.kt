/*
 * Emits a single loading status from StatusFactory to a product collection flow's collector.
 */
package app.galrotix

import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import com.prirozo.discovery.util.StatusFactory

suspend fun FlowCollector<StatusData<ProductCollection>>.emitDefaultProductStatus() {
    emit(StatusFactory.loading())
}
