package app.builder

import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

// Loads the readers of a machine and emits them as a success or an error status.
suspend fun FlowCollector<StatusData<List<MachineReaderList.MachineReader>>>.fetchMachineReaders(
    builderViewModel: BuilderViewModel,
    machineId: String
){
    with(builderViewModel){
        val result = repository.fetchMachineReaders(machineId)
        // Only code 200 counts as success; any other code emits an error carrying the response
        // message.
        if(result.code == 200){
            // A null body or null readers field gives a success with null data, which the observer
            // skips.
            val readerList = (result.data as MachineReaderList?)?.readers
            emit(StatusData<List<MachineReaderList.MachineReader>>().success(readerList))
        }
        else{
            emit(StatusData<List<MachineReaderList.MachineReader>>().error(result.message))
        }
    }
}
