package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Never throws; a 401 logs out and notifies scope, and thrown errors become a BaseResult.
 */
suspend fun searchWithFilter(
    scope: CoroutineScope,
    page: Int,
    pageSize: Int,
    category: String,
    query: String
): BaseResult {
    return try {
        // category and query are named, so they bind by name; page and pageSize stay positional.
        val result = ApiClient.getInstance().service.searchWithFilter(
            page, pageSize,
            category = category,
query = query
        )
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
