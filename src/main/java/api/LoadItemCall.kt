package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Never throws: a failure of the request is logged and returned as a BaseResult, so callers check
 * code instead of catching.
 */
suspend fun loadItem(scope: CoroutineScope, id: Long): BaseResult {
    return try {
        val result = ApiClient.getInstance().service.loadItem(id)
        // A 401 ends the session here; the result is still returned to the caller.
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
