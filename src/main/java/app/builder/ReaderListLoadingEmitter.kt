/*
 * Emits a single loading StatusData, built by StatusFactory, into the given collector each time
 * emit is called.
 */
package app.builder

import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class ReaderListLoadingEmitter(
    private val collector: FlowCollector<StatusData<Nothing>>
) {
    suspend fun emit() {
        collector.emit(
            StatusFactory.loading()
        )
    }
}
