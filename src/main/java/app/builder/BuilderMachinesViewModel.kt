package app.builder

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import api.DiscoveryApi
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.machine.KPSMachine
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onStart

class BuilderMachinesViewModel(val remoteDataRepository: DiscoveryApi) : ViewModel() {
    var currentPage = 1
    /**
     * Starts at Int.MAX_VALUE so the end-of-data check never stops paging before the first load
     * sets a real count.
     */
    var pageCount = Int.MAX_VALUE

    /**
     * First page of the certified machines, starting with a loading status.
     */
    fun getMachines(keyword: String): LiveData<StatusData<Any?>> =
        flow<StatusData<Any?>>(CertifiedMachinesLoader(this, keyword)).onStart(StatusDataEmitter()).asLiveData()

    /**
     * First page again (search button, pull to refresh), without a loading status.
     */
    fun searchMachines(keyword: String): LiveData<StatusData<Any?>> =
        flow<StatusData<Any?>>(CertifiedMachinesLoader(this, keyword)).asLiveData()

    /**
     * The next page, or empty once the last page is loaded (the start statuses carry no data, so
     * they fit the list type).
     */
    @Suppress("UNCHECKED_CAST")
    fun loadMoreMachines(keyword: String): LiveData<StatusData<MutableList<KPSMachine>>> =
        flow<StatusData<Any?>> { machinePageFetchFlow(this@BuilderMachinesViewModel, keyword) }
            .onStart(EndOfDataChecker(this)).asLiveData() as LiveData<StatusData<MutableList<KPSMachine>>>

    @Suppress("UNCHECKED_CAST")
    fun getMachineReaders(machineId: String): LiveData<StatusData<List<MachineReaderList.MachineReader>>> =
        flow<StatusData<Any?>> { readersFetchFlow(this@BuilderMachinesViewModel, machineId) }
            .onStart(ReadersLoadingEmitter()).asLiveData() as LiveData<StatusData<List<MachineReaderList.MachineReader>>>

    companion object {
        /**
         * 自定义机型筛选，市场属性为2的机器屏蔽掉
         */
        fun filterMachines(viewModel: BuilderMachinesViewModel, machines: List<KPSMachine>?): MutableList<KPSMachine> {
            val filtered = mutableListOf<KPSMachine>()
            machines?.let {
                it.forEach { machine ->
                    if ((machine.marketId ?: 0) != 2) filtered.add(machine)
                }
            }
            return filtered
        }
    }
}
