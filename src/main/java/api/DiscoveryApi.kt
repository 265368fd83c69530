package api

import com.google.gson.Gson
import com.prirozo.discovery.App
import com.prirozo.discovery.api.ApiException
import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.machine.config.ProductCollection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.withContext
import kotlin.LazyThreadSafetyMode
import q4.AppLogger
import s5.e0_2
import w3.ApiClient

/**
 * Stateless wrapper around the API service. Each call runs on the IO dispatcher and turns any
 * thrown error into a failed BaseResult, so callers get a result instead of an exception.
 */
class DiscoveryApi {

    private val gson = Gson()

    suspend fun fetchByKeyword(keyword: String): BaseResult<*> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.getInstance().apiService.getByKeyword(keyword).apply {
                // A 401 logs the app out first. cancel() then cancels this withContext scope, so
                // the caller receives a CancellationException rather than the 401 result.
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            // Catching Throwable logs every failure, whatever its type, and converts it into a
            // BaseResult through ApiException.
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * Same 401 and error handling as fetchByKeyword, applied to the value lookup.
     */
    suspend fun fetchByValue(keyword: String): BaseResult<*> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.getInstance().apiService.getByValue(keyword).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * Both arguments are passed through unchanged to getByTwoValues.
     */
    suspend fun fetchByTwoValues(name: String, value: String): BaseResult<*> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.getInstance().apiService.getByTwoValues(name, value).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * The paging arguments are forwarded unchanged, so the server's rules decide what happens with
     * a zero or negative page or size.
     */
    suspend fun fetchPage(pageIndex: Int, pageSize: Int, keyword: String): BaseResult<*> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.getInstance().apiService.getPage(pageIndex, pageSize, keyword).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * The request body is sent as given, with the same logout-on-401 rule as the read calls.
     */
    suspend fun updateEntity(requestBody: e0_2): BaseResult<*> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.getInstance().apiService.updateEntity(requestBody).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    suspend fun saveEntity(requestBody: e0_2): BaseResult<*> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.getInstance().apiService.saveEntity(requestBody).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    suspend fun fetchMachineReaders(search: String): BaseResult<MachineReaderList> = withContext(Dispatchers.IO) {
        try {
            // Page 1 with a size of Int.MAX_VALUE asks for every matching reader in a single page.
            // The empty string fills the last query parameter.
            return@withContext ApiClient.getInstance().apiService.getMachineReaders(search, 1, Int.MAX_VALUE, "").apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }

    }

    /**
     * The result type is fixed to ProductCollection. The error path converts the exception through
     * toBaseResult like the other calls.
     */
    suspend fun fetchProductCollection(): BaseResult<ProductCollection> = withContext(Dispatchers.IO) {
        try {
            return@withContext ApiClient.getInstance().apiService.getProductCollection().apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }



    companion object {
        /**
         * The SYNCHRONIZED lazy ensures only one DiscoveryApi is created, even when the first
         * access happens on several threads at once.
         */
        val instance: DiscoveryApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscoveryApi() }
    }

}
