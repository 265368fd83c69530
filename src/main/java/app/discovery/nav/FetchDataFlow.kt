/*
 * Looks up machine details by model number through the view model's remote repository and emits
 * them, turning the response code into data, null or an exception.
 */
package app.discovery.nav

import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.machine.MachineDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

class FetchDataFlow(private val viewModel: DraftViewModel, private val modelNum: String) {

    suspend operator fun invoke(collector: FlowCollector<MachineDetails?>) {
        val api = viewModel.remoteRepository
        // The request runs on the IO dispatcher, so the collecting coroutine's own dispatcher is
        // not held by the network call.
        val result =
            withContext<BaseResult<MachineDetails>>(Dispatchers.IO) {
                api.checkMachine(modelNum)
            }
        when (result.code) {
            200 -> {
                val data = result.data
                collector.emit(data)
            }
            // No content: emit null instead of data
            204 -> {
                collector.emit(null)
            }
            else -> {
                // Any other code, such as 500, throws with the server's message and ends the
                // collecting flow with that exception.
                throw Exception(result.message)
            }
        }
    }

}
