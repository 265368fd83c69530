package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import okhttp3.RequestBody
import network.ApiClient

/**
 * body is passed through as given.
 */
suspend fun submitBody(scope: CoroutineScope, body: RequestBody): BaseResult {
    return try {
        val result = ApiClient.getInstance().service.submitBody(body)
        // The 401 result is returned after logout so the caller still sees the code.
        if (result.code == 401) {
            App.getInstance().logout()
            ViewModelUtils.onUnauthorized(scope)
        }
        result

    } catch (ex: Throwable) {
        // Any Throwable is logged, then returned as a BaseResult.
        AppLogger.error(ex)
        ApiException.from(ex).toBaseResult()
    }
}
