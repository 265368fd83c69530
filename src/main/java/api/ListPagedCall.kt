/*
 * Lists machines one page at a time, filtered by keyword, and passes 1 as the third argument to
 * getMachines. A 401 code logs the user out and cancels the caller. Unlike the other calls, a
 * CancellationException is rethrown here instead of being converted.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.machine.MachineList
import app.util.AppLogger
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.listPaged(page: Int, pageSize: Int, keyword: String): BaseResult<MachineList> {
    return try {
        // The fixed 1 fills the getMachines slot that searchWithFilter leaves to its default.
        val result = ApiClient.instance.apiService.getMachines(page, pageSize, 1, keyword)
        if (result.code == 401) {
            App.getInstance().logout()
            currentCoroutineContext().cancel()
        }
        result

    } catch (ex: Throwable) {
        // Cancellation goes on to the caller; any other Throwable is logged and turned into a BaseResult.
        if (ex is CancellationException) throw ex
        AppLogger.logRequestError(ex)
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
