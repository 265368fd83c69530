package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Never throws; a 401 logs out and notifies through scope, and any thrown error is logged and
 * converted into a BaseResult.
 */
suspend fun searchPaged(
    scope: CoroutineScope,
    page: Int,
    pageSize: Int,
    sortOrder: Int,
    query: String
): BaseResult {
    return try {
        // Arguments are passed positionally, so page, pageSize, sortOrder and query must keep the
        // order the service declares.
        val result = ApiClient.getInstance().service.search(page, pageSize, sortOrder, query)
        if (result.code == 401) {
            App.getInstance().logout()
            ViewModelUtils.onUnauthorized(scope)
        }
        result

    } catch (ex: Throwable) {
        AppLogger.error(ex)
        ApiException.from(ex).toBaseResult()
    }
}
