package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import common.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

class IdleStatusEmitter {

    /**
     * Emits a single idle status.
     */
    suspend fun run(collector: FlowCollector<StatusData<Any?>>) {
        collector.emit(StatusFactory.idle())
    }
}
