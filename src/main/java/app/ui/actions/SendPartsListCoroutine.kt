package app.ui.actions

import api.SendPartsListApiRequest
import b1.b0_2
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.builder.PartRequestParams
import com.prirozo.discovery.vo.builder.SendPartsListRequest
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.status.StatusData
import k5.j0_2
import n5.f_2
import s5.e0_2

class SendPartsListCoroutine(
    val viewModel: PartsListViewModel,
    val name: String?,
    val remark: String?,
    val company: String?,
    val email: String?,
    val params: PartRequestParams,
) {
    suspend fun send(collector: f_2<StatusData<SendPartsListResult>>) {
        val repository = viewModel.repository
        // Null name, remark, company or email are sent as empty strings, never as null.
        val param = SendPartsListRequest(
            email ?: "",
            company ?: "",
            name ?: "",
            params.details,
            remark ?: "",
        )
        val requestBody = e0_2.a_2.a(repository.gson.f(param))
        val result = b0_2.n(
            j0_2.b,
            SendPartsListApiRequest(null, requestBody)
        ) as BaseResult
        // Only code 200 counts as success; any other code emits an error carrying the server
        // message.
        if (result.code == 200) {
            collector.emit(StatusData<SendPartsListResult>().success(result.data))
        } else {
            collector.emit(StatusData<SendPartsListResult>().error(result.message))
        }
    }
}
