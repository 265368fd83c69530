/*
 * Fetches one machine's details by model number and returns the server's BaseResult. A 401 code
 * logs the user out and cancels the calling coroutine, and any thrown error becomes a BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.machine.MachineDetails
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.getMachineDetails(modelNumber: String): BaseResult<MachineDetails> {
    return try {
        val result = ApiClient.instance.apiService.getMachineDetails(modelNumber)
        if (result.code == 401) {
            App.getInstance().logout()
            // cancel() does not throw, so the 401 result is still returned to the caller.
            currentCoroutineContext().cancel()
        }
        result

    } catch (ex: Throwable) {
        AppLogger.logRequestError(ex)
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
