package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import common.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

class SuccessStatusFlow {

    /**
     * Emits a single success status built by the factory, with no network work.
     */
    suspend operator fun invoke(collector: FlowCollector<StatusData<Any>>) {
        val status = StatusFactory.success()
        collector.emit(status)
    }

}
