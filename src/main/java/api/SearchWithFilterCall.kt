/*
 * Searches machines by keyword and a refine string one page at a time through getMachines. A 401
 * code logs the user out and cancels the caller, and thrown errors are logged and become a
 * BaseResult.
 */
package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.machine.MachineList
import app.util.AppLogger
import kotlinx.coroutines.cancel
import kotlinx.coroutines.currentCoroutineContext
import app.api.ApiClient

suspend fun DiscoveryApi.searchWithFilter(
    page: Int,
    pageSize: Int,
    keyword: String,
    refine: String
): BaseResult<MachineList> {
    // The argument that listPaged fills with 1 is left out here, so getMachines uses its own
    // default for it.
    return try {
        // keyword and refine are named, so they bind by name; page and pageSize stay positional.
        val result = ApiClient.instance.apiService.getMachines(
            page, pageSize,
            keyword = keyword,
refine = refine
        )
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
