/*
 * Emits the shared loading status, which the view model's reload flow sends before any request.
 */
package app.inbox2

import com.prirozo.discovery.vo.inbox.Message
import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadingState(collector: FlowCollector<StatusData<List<Message?>?>>) {
    collector.emit(StatusFactory.loading())
}
