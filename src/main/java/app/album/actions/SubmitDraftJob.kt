/*
 * Submits uploaded resource details for a draft and emits the server's reply into a flow
 * collector. invoke builds a JSON object holding name, comment and url. It sends that object with
 * the draft's modelNum through the view model's api on the IO dispatcher. It then emits the result
 * back on the caller's context.
 */
package app.album.actions

import com.google.gson.Gson
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.draft.Draft
import com.prirozo.discovery.vo.machine.Resource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody
import kotlinx.coroutines.flow.FlowCollector
import java.util.HashMap

class SubmitDraftJob(
    private val viewModel: DraftViewModel,
    private val draft: Draft,
    private val name: String,
    private val url: String,
    private val resource: Resource
) {
    suspend operator fun invoke(collector: FlowCollector<BaseResult<Void>>) {
        val result: BaseResult<Void> = withContext(Dispatchers.IO) { viewModel.api.submitUploadedResources(
            draft.modelNum,
            (
                Gson().toJson(
                    HashMap<String, String>().apply {
                        put("name", name)
                        // A null comment is sent as an empty string, so the comment key is always
                        // present in the JSON.
                        put("comment", resource.comment ?: "")
                        put("url", url)
                    }
                )
            ).toRequestBody()
        ) }
        collector.emit(result)
    }
}
