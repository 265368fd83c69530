package app.machine.nav

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.switchMap
import api.DiscoveryApi
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * The machine info screen's model: the machine's details by model number, its readers and its
 * uploads as a draft.
 */
class MachineViewModel(val api: DiscoveryApi) : ViewModel() {
    /**
     * The machine shown: given with the arguments or loaded by model number.
     */
    var machine: MachineDetails? = null

    /**
     * Each new value restarts the load through switchMap, and a load still running for the
     * previous number no longer reaches statusData.
     */
    private val modelNum = MutableLiveData<String>()

    fun updateModelNum(modelNum: String) {
        this.modelNum.value = modelNum
    }

    /**
     * Loading, then the details (kept in machine), empty when the server has none, or the error.
     */
    val statusData: LiveData<StatusData<MachineDetails>> = modelNum.switchMap { modelNum ->
        flow<BaseResult<Any>> { loadMachine(this, this@MachineViewModel, modelNum) }
            .map { result ->
                if (result.code == 200) {
                    // A 200 with no data sets machine to null, replacing any machine given with
                    // the arguments, and shows empty.
                    machine = result.data as MachineDetails?
                    machine?.let { StatusData<MachineDetails>().success(it) } ?: StatusData<MachineDetails>().empty()
                } else {
                    // Any code other than 200, other 2xx codes included, is shown as an error with
                    // the server's message.
                    StatusData<MachineDetails>().error(result.message)
                }
            }
            .onStart { loadStatus(this) }
            .asLiveData()
    }

    /**
     * Each collection sends a new request and starts with a loading status.
     */
    fun observeMachineReader(machineId: String): Flow<StatusData<List<MachineReaderList.MachineReader>>> =
        flow { loadReaders(this, this@MachineViewModel, machineId) }
            .onStart { loadStatusAlt(this) }

    fun observeDraft(modelNum: String): Flow<StatusData<Draft?>> =
        DraftMappingFlow(flow { emit(api.getUploadedResources(modelNum)) }, this)
            .onStart { loadStatusAlt(this) }
}
