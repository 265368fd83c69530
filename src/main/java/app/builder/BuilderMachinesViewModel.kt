package app.builder

import androidx.lifecycle.ViewModel
import api.DiscoveryApi
import com.prirozo.discovery.vo.machine.KPSMachine

class BuilderMachinesViewModel(val remoteDataRepository: DiscoveryApi) : ViewModel() {
    var currentPage = 1
    /**
     * Starts at Int.MAX_VALUE so the end-of-data check never stops paging before the first load
     * sets a real count.
     */
    var pageCount = Int.MAX_VALUE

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
