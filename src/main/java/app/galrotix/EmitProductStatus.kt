/*
 * Sends the collector of a product collection flow exactly one loading status built by
 * StatusFactory.
 */
package app.galrotix

import com.prirozo.discovery.vo.machine.config.ProductCollection
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import com.prirozo.discovery.util.StatusFactory

suspend fun FlowCollector<StatusData<ProductCollection>>.emitProductStatus() {
    emit(StatusFactory.loading())
}
