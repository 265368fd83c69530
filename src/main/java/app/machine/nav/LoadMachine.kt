package app.machine.nav

import api.deleteByKey
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the raw deleteByKey result without checking its code.
 */
suspend fun loadMachine(collector: FlowCollector<BaseResult<Any>>, viewModel: MachineViewModel, modelNum: String) {
    val baseResult = viewModel.api.deleteByKey(modelNum)
    collector.emit(baseResult)
}
