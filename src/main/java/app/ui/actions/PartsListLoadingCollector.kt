/*
 * Emits a single loading status. The ViewModel calls it from onStart, so loading comes before the
 * request's result.
 */
package app.ui.actions

import com.prirozo.discovery.vo.status.StatusData
import com.prirozo.discovery.util.StatusFactory
import kotlinx.coroutines.flow.FlowCollector

internal class PartsListLoadingCollector {
    suspend fun collect(collector: FlowCollector<StatusData<Nothing>>) {
        collector.emit(StatusFactory.loading())
    }
}
