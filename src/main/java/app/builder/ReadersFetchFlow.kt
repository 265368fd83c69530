/*
 * Fetches the readers of a machine and emits them as success on code 200, or as an error with the
 * reply message otherwise.
 */
package app.builder

import com.prirozo.discovery.vo.builder.MachineReaderList.MachineReader
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<List<MachineReader>>>.readersFetchFlow(
    viewModel: BuilderMachinesViewModel
    , machineId: String
) {
    val result = viewModel.remoteDataRepository.fetchMachineReaders(machineId)
    if (result.code == 200) {
        // Null data casts to null, so success can carry a null reader list.
        val readers = (result.data as MachineReaderList?)?.readers
        emit(StatusData<List<MachineReader>>().success(readers))
    } else {
        emit(StatusData<List<MachineReader>>().error(result.message))
    }
}
