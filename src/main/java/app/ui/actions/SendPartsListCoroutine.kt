/*
 * E-mails the parts list. It builds a SendPartsListRequest from the given fields and the details
 * of params, serializes it with the repository's Gson, posts it through createOrder and emits
 * success or error.
 */
package app.ui.actions

import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.builder.SendPartsListRequest
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.flow.FlowCollector
import okhttp3.RequestBody.Companion.toRequestBody

class SendPartsListCoroutine(
    val viewModel: PartsListViewModel,
    val marketId: String?,
    val referenceNumber: String?,
    val emails: String?,
    val installName: String?,
    val params: PartRequestParams,
) {
    suspend fun send(collector: FlowCollector<StatusData<SendPartsListResult>>) {
        // The request's fields are passed by position: install name, e-mails, market id, details,
        // then reference number. Their order must follow SendPartsListRequest's constructor.
        val repository = viewModel.repository
        // Null marketId, referenceNumber, emails or installName are sent as empty strings, never as null.
        val param = SendPartsListRequest(
            installName ?: "",
            emails ?: "",
            marketId ?: "",
            params.details,
            referenceNumber ?: "",
        )
        val requestBody = repository.gson.toJson(param).toRequestBody()
        val result = repository.createOrder(requestBody)
        // Only code 200 is success, and any other code emits the response message as an error.
        if (result.code == 200) {
            collector.emit(StatusData<SendPartsListResult>().success(result.data))
        } else {
            collector.emit(StatusData<SendPartsListResult>().error(result.message))
        }
    }
}
