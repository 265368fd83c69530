/*
 * Loads the next 20-machine page for a keyword and updates the view model's page counters.
 * currentPage is advanced before the request and rolled back on failure, so it tracks the last
 * loaded page.
 */
package app.builder

import com.prirozo.discovery.vo.machine.KPSMachine
import com.prirozo.discovery.vo.machine.KPSMachineList
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<StatusData<MutableList<KPSMachine>>>.machinePageFetchFlow(
    viewModel: BuilderMachinesViewModel
    , keyword: String
) {
    val page = ++viewModel.currentPage
    val result = viewModel.remoteDataRepository.getKpsMachines(
            page,
            20,
            keyword
    )
    if (result.code == 200) {
        // A 200 reply with null data emits nothing and keeps the advanced page.
        result.data?.let {
            val machineListResult = it as KPSMachineList
            val totalCount = machineListResult.totalCount
            // With totalCount 45, fullPages is 2 and 45 % 20 is 5, so pageCount becomes 3.
            val fullPages = totalCount / 20
            // a partly filled last page counts as one more page
            viewModel.pageCount = if (totalCount % 20 > 0) fullPages + 1 else fullPages
            val data = BuilderMachinesViewModel.filterMachines(viewModel, machineListResult.data)
            if (data.isEmpty()) {
                emit(StatusData<MutableList<KPSMachine>>().empty())
            } else {
                emit(StatusData<MutableList<KPSMachine>>().success(data))
            }
        }
    } else {
        --viewModel.currentPage
        emit(StatusData<MutableList<KPSMachine>>().error(result.message))
    }
}
