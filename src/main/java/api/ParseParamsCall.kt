package api

import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import logging.AppLogger
import okhttp3.RequestBody.Companion.toRequestBody
import network.ApiClient

/**
 * Unlike the other calls, a 401 here triggers no logout; only thrown errors are logged and
 * converted.
 */
suspend fun parseParams(params: String): BaseResult {
    return try {
        ApiClient.getInstance().service.parseParams(params.toRequestBody())
    } catch (ex: Throwable) {
        AppLogger.error(ex)
        ApiException.from(ex).toBaseResult()
    }
}
