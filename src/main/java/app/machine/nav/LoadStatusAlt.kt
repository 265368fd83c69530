/*
 * Emits one loading status from StatusFactory, with the same body as loadStatus in this package.
 */
package app.machine.nav

import com.prirozo.discovery.util.StatusFactory
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadStatusAlt(collector: FlowCollector<StatusData<Nothing>>) {
    val statusData = StatusFactory.loading()
    collector.emit(statusData)
}
