/*
 * Wraps StatusFactory.loading() as a one-emission step for flows of StatusData<Any?>, like the
 * emitter classes in DraftStatusHandler.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

class LoadingStatusEmitter {

    /**
     * Emits a single loading status.
     */
    suspend fun run(collector: FlowCollector<StatusData<Any?>>) {
        collector.emit(StatusFactory.loading())
    }
}
