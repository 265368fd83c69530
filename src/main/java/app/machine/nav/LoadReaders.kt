/*
 * Fetches the readers for a model number and emits exactly one StatusData: a success with the
 * reader list when the code is 200, otherwise an error with the result's message.
 */
package app.machine.nav

import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun loadReaders(collector: FlowCollector<StatusData<List<MachineReaderList.MachineReader>>>, viewModel: MachineViewModel, modelNum: String) {
    val baseResult = viewModel.api.fetchMachineReaders(modelNum)
    if (baseResult.code == 200) {
        // Null when data or readers is absent; a success is still emitted, carrying null.
        val readers = baseResult.data?.readers
        val statusData = StatusData<List<MachineReaderList.MachineReader>>()
            .success(readers)
        collector.emit(statusData)
    } else {
        val statusData = StatusData<List<MachineReaderList.MachineReader>>()
            .error(baseResult.message)
        collector.emit(statusData)
    }
}
