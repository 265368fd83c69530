package app.ui.actions

import api.EntityUpdateRequest
import b1.b0_2
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.status.StatusData
import k5.j0_2
import n5.f_2
import s5.e0_2

class PartsListFetchCoroutine(
    val viewModel: PartsListViewModel,
    val params: PartRequestParams,
) {
    /**
     * Emits exactly one status: success with data when code is 200, otherwise error with the
     * message.
     */
    suspend fun fetch(collector: f_2<StatusData<SendPartsListResult>>) {
        val repository = viewModel.repository
        val json = repository.gson.f(params)
        val requestBody = e0_2.a_2.a(json)
        // Throws ClassCastException if the call returns anything other than BaseResult.
        val result = b0_2.n(j0_2.b, EntityUpdateRequest(null, requestBody)) as BaseResult
        if (result.code == 200) {
            collector.emit(StatusData<SendPartsListResult>().success(result.data))
        } else {
            collector.emit(StatusData<SendPartsListResult>().error(result.message))
        }
    }
}
