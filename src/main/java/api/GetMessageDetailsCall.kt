/*
 * Loads one inbox message by id through the shared service. A 401 code logs the user out and
 * cancels the caller's coroutine, and any thrown error is logged and converted into a BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.inbox.MessageDetails
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.getMessageDetails(id: Long): BaseResult<MessageDetails> {
    return try {
        val result = ApiClient.instance.apiService.getMessageDetails(id)
        if (result.code == 401) {
            App.getInstance().logout()
            currentCoroutineContext().cancel()
        }
        result

    } catch (ex: Throwable) {
        AppLogger.logRequestError(ex)
        // Errors reach the caller as a BaseResult built by ApiException rather than as an
        // exception.
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
