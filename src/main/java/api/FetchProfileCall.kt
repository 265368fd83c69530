package api

import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import kotlinx.coroutines.CoroutineScope
import logging.AppLogger
import util.ViewModelUtils
import network.ApiClient

/**
 * Never throws: errors become a BaseResult built by ApiException.
 */
suspend fun fetchProfile(scope: CoroutineScope): BaseResult {
    return try {
        val result = ApiClient.getInstance().service.fetchProfile()
        // Logout runs before onUnauthorized; the 401 result is then returned unchanged.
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
