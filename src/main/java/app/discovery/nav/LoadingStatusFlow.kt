package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

/**
 * Flow step that emits only a loading status, used to start a flow before any result arrives.
 */
class LoadingStatusFlow {

    /**
     * Emits a single loading status built by the factory, with no network work.
     */
    suspend operator fun invoke(collector: FlowCollector<StatusData<Nothing>>) {
        val status = StatusFactory.loading()
        collector.emit(status)
    }

}
