/*
 * Emits a single loading status from StatusFactory. The view model runs it as the start step of
 * the reader fetch, so observers see loading first.
 */
package app.builder

import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import com.prirozo.discovery.util.StatusFactory

class ReadersLoadingEmitter : suspend (FlowCollector<StatusData<Any?>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<StatusData<Any?>>) {
        collector.emit(StatusFactory.loading())
    }
}
