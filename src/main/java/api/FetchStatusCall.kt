package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Never throws: a 401 logs out and notifies scope; other failures become a BaseResult.
 */
suspend fun fetchStatus(scope: CoroutineScope): BaseResult {
    return try {
        val result = ApiClient.getInstance().service.fetchStatus()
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
