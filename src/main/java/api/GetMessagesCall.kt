/*
 * Requests one page of inbox messages and passes page, pageSize, sortOrder and query to the
 * service unchanged. A 401 code logs the user out and cancels the caller, and thrown errors become
 * a BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.inbox.MessageList
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.getMessages(
    page: Int,
    pageSize: Int,
    sortOrder: Int,
    query: String
): BaseResult<MessageList> {
    return try {
        val result = ApiClient.instance.apiService.getMessages(page, pageSize, sortOrder, query)
        if (result.code == 401) {
            App.getInstance().logout()
            // Cancelling the current context cancels the caller's Job, so later suspending work
            // there throws CancellationException.
            currentCoroutineContext().cancel()
        }
        result

    } catch (ex: Throwable) {
        AppLogger.logRequestError(ex)
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
