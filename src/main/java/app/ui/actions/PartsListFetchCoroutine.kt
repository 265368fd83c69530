/*
 * Runs one parts list generation request: it serializes the params with the repository's Gson,
 * posts them through generateOrder and emits a success or error status.
 */
package app.ui.actions

import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.builder.PartsListData
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody

class PartsListFetchCoroutine(
    val viewModel: PartsListViewModel,
    val params: PartRequestParams,
) {
    suspend fun fetch(collector: FlowCollector<StatusData<PartsListData>>) {
        val repository = viewModel.repository
        val json = repository.gson.toJson(params)
        val requestBody = json.toRequestBody()
        val result = repository.generateOrder(requestBody)
        // Only code 200 is success, and any other code emits the server message as an error.
        // Exceptions from the call are not caught here.
        if (result.code == 200) {
            collector.emit(StatusData<PartsListData>().success(result.data))
        } else {
            collector.emit(StatusData<PartsListData>().error(result.message))
        }
    }
}
