/*
 * Sends one loading state from StatusFactory to the given collector and nothing else.
 */
package drafts

import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class InitialStatusEmitter {
    suspend fun emitInitial(
        collector: FlowCollector<StatusData<List<Draft>>>
    ) {
        collector.emit(StatusFactory.loading())
    }
}
