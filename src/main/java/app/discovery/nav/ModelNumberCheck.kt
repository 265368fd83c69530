/*
 * Asks the API about a model number and emits exactly one StatusData to the caller's collector:
 * success with the data on 200, empty on 204, and an error with the message for any other code.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector

class ModelNumberCheck(private val repository: DraftSubmitViewModel, private val modelNum: String) {
    suspend operator fun invoke(collector: FlowCollector<StatusData<Any?>>) {
        val result = repository.api.checkMachine(modelNum)
        when (result.code) {
            200 -> collector.emit(StatusData<Any?>().success(result.data))
            204 -> collector.emit(StatusData<Any?>().empty())
            else -> collector.emit(StatusData<Any?>().error(result.message))
        }
    }
}
