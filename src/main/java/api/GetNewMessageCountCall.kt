/*
 * Asks the server for the unread message count and takes no arguments. A 401 code logs the user
 * out and cancels the calling coroutine, and thrown errors become a BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.inbox.NewMessageCount
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.getNewMessageCount(): BaseResult<NewMessageCount> {
    return try {
        val result = ApiClient.instance.apiService.getUnreadMessageCount()
        if (result.code == 401) {
            App.getInstance().logout()
            currentCoroutineContext().cancel()
        }
        // The 401 result is still returned after cancel(), because cancel() only marks the Job as
        // cancelled.
        result

    } catch (ex: Throwable) {
        AppLogger.logRequestError(ex)
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
