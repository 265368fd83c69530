/*
 * Sends a JSON body of the form {"status":"2"} to updateMachine for one model number on the IO
 * dispatcher and emits one status: success with no data on code 200, otherwise an error with the
 * server message.
 */
package app.discovery.nav

import com.google.gson.Gson
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.status.StatusData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext
import okhttp3.RequestBody.Companion.toRequestBody

class UpdateStatusFlow(private val repository: DraftSubmitViewModel, private val modelNum: String) {

    suspend operator fun invoke(collector: FlowCollector<StatusData<Any>>) {
        val api = repository.api
        // Gson serializes this single-entry map as a JSON object, so the value goes out as a
        // string, not a number.
        val json = HashMap<String, String>()
        json["status"] = "2"
        val jsonStr = Gson().toJson(json)
        val body = jsonStr.toRequestBody()
        val result =
            withContext<BaseResult<Any>>(Dispatchers.IO) {
                api.updateMachine(modelNum, body)
            }
        var status: StatusData<Any>
        if (result.code == 200) {
            status = StatusData<Any>().success(null)
        } else {
            status = StatusData<Any>().error(result.message)
        }
        collector.emit(status)
    }

}
