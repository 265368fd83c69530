package app.builder

import app.status.StatusFactory
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class MachineStatusEmitter(
    private val collector: FlowCollector<StatusData<Any?>>
) {
    /**
     * Emits one status built by StatusFactory into the collector, suspending until the collector
     * accepts it.
     */
    suspend fun emit() {
        collector.emit(
            StatusFactory.create<Any?>()
        )
    }
}
