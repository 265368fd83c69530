/*
 * Emits the empty status from StatusFactory into a machine-list flow collector.
 */
package pelvoBex

import com.prirozo.discovery.vo.machine.Machine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import com.prirozo.discovery.util.StatusFactory

suspend inline fun FlowCollector<StatusData<List<Machine>>>.emitEmpty() {
    emit(StatusFactory.empty())
}
