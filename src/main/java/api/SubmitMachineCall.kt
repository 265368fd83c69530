/*
 * Uploads a machine submission from a prepared RequestBody and returns the submitted result. A 401
 * code logs the user out and cancels the calling coroutine, and thrown errors are logged and
 * become a BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.machine.SubmittedResult
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import okhttp3.RequestBody
import app.api.ApiClient

suspend fun DiscoveryApi.submitMachine(body: RequestBody): BaseResult<SubmittedResult> {
    return try {
        // The body is passed on as is, so the caller builds its content and media type.
        val result = ApiClient.instance.apiService.submitMachine(body)
        if (result.code == 401) {
            App.getInstance().logout()
            currentCoroutineContext().cancel()
        }
        result

    } catch (ex: Throwable) {
        AppLogger.logRequestError(ex)
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
