/*
 * Calls markAllMessagesRead on the shared service and returns a BaseResult typed Void, which
 * carries no data. A 401 code logs the user out and cancels the caller, and thrown errors become a
 * BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.markAllMessagesRead(): BaseResult<Void> {
    return try {
        val result = ApiClient.instance.apiService.markAllMessagesRead()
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
