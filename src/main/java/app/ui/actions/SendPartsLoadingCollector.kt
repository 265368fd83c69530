/*
 * Emits one loading status. sendPartsList runs it in onStart, so it comes before the send result.
 */
package app.ui.actions

import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

internal class SendPartsLoadingCollector {
    suspend fun collect(collector: FlowCollector<StatusData<Nothing>>) {
        collector.emit(StatusFactory.loading())
    }
}
