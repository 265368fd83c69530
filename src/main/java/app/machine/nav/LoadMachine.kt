package app.machine.nav

import api.getMachineDetails
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw getMachineDetails result without checking its code.
 */
suspend fun loadMachine(collector: FlowCollector<BaseResult<Any>>, viewModel: MachineViewModel, modelNum: String) {
    // Callers must check the code themselves; an error result is emitted like a success.
    val baseResult = viewModel.api.getMachineDetails(modelNum)
    collector.emit(baseResult)
}
