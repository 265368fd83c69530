/*
 * Sends the login parameters as a request body and returns the user-info result. Thrown errors are
 * logged and converted.
 */
package api

import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.login.UserInfo
import app.util.AppLogger
import okhttp3.RequestBody.Companion.toRequestBody
import app.api.ApiClient

suspend fun DiscoveryApi.login(params: String): BaseResult<UserInfo> {
    return try {
        // No 401 check is made here, and toRequestBody() sends the string as UTF-8 with no media
        // type.
        ApiClient.instance.apiService.login(params.toRequestBody())
    } catch (ex: Throwable) {
        AppLogger.logRequestError(ex)
        ApiException.fromThrowable(ex).toBaseResult()
    }
}
