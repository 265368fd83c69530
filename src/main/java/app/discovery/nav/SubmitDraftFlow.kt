/*
 * Serializes a draft to JSON with Gson, submits it through the view model's API on the IO
 * dispatcher, and emits one status: success with the response data on code 200, otherwise an error
 * with the server message.
 */
package app.discovery.nav

import com.google.gson.Gson
import api.submitMachine
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class SubmitDraftFlow(private val draft: Draft, private val repository: DraftSubmitViewModel) {

    suspend operator fun invoke(collector: FlowCollector<StatusData<Any>>) {
        val api = repository.api
        val draftJson = Gson().toJson(draft)
        // toRequestBody is called without a media type, so the request body carries no content
        // type.
        val body = draftJson.toRequestBody()
        val result =
            withContext<BaseResult<Any>>(Dispatchers.IO) { api.submitMachine(body) }
        var status: StatusData<Any>
        if (result.code == 200) {
            status = StatusData<Any>().success(result.data)
        } else {
            status = StatusData<Any>().error(result.message)
        }
        collector.emit(status)
    }

}
