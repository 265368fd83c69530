package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Never throws: thrown errors are logged and returned as a BaseResult.
 */
suspend fun deleteByKey(scope: CoroutineScope, key: String): BaseResult {
    return try {
        val result = ApiClient.getInstance().service.deleteByKey(key)
        // A 401 logs out and notifies scope before the result goes back.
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
