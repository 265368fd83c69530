/*
 * Loads page 1 of machines for a keyword, records how many 20-item pages exist, and emits an
 * empty, success or error status to the collector. It serves as the body of the view model's flow
 * builders and writes the paging state into that view model, which the next-page check reads.
 */
package app.builder

import com.prirozo.discovery.vo.machine.KPSMachineList
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import app.util.AppLogger

class CertifiedMachinesLoader(
    private val viewModel: BuilderMachinesViewModel,
    private val keyword: String
) : suspend (FlowCollector<StatusData<Any?>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<StatusData<Any?>>) {
        // Paging is reset so that a refresh always starts from the first page.
        viewModel.currentPage = 1

        val response = viewModel.remoteDataRepository.getKpsMachines(viewModel.currentPage, 20, keyword)
        if (response.code == 200) {
            val machineList = response.data as KPSMachineList?
            machineList?.let {
                val totalCount = it.totalCount
                // Ceiling division: a totalCount of 45 gives 45 / 20 = 2, and the remainder of 5
                // adds one, so pageCount becomes 3.
                viewModel.pageCount = totalCount / 20
                if (totalCount % 20 > 0) viewModel.pageCount += 1

                AppLogger.logDebug("Refresh my certified machines: ${it.data}")

                if (it.data.isNullOrEmpty()) {
                    collector.emit(StatusData<Any?>().empty())
                } else {
                    // Machines whose marketId is 2 are dropped. If every machine is dropped, the
                    // result is reported as empty, not as success.
                    val machines = BuilderMachinesViewModel.filterMachines(viewModel, it.data)
                    if (machines.isEmpty()) collector.emit(StatusData<Any?>().empty())
                    else {
                        collector.emit(StatusData<Any?>().success(machines))
                    }
                }
            }

        } else {
            collector.emit(StatusData<Any?>().error(response.message))
        }
    }
}
