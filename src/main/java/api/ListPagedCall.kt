package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Calls searchWithFilter with a fixed third argument of 1, so only keyword varies.
 */
suspend fun listPaged(scope: CoroutineScope, page: Int, pageSize: Int, keyword: String): BaseResult {
    return try {
        val result = ApiClient.getInstance().service.searchWithFilter(page, pageSize, 1, keyword)
        // A 401 logs out and calls onUnauthorized with scope, yet the unauthorized result is still
        // returned.
        if (result.code == 401) {
            App.getInstance().logout()
            ViewModelUtils.onUnauthorized(scope)
        }
        result

    } catch (ex: Throwable) {
        // Any Throwable, including cancellation, is logged and turned into a BaseResult.
        AppLogger.error(ex)
        ApiException.from(ex).toBaseResult()
    }
}
