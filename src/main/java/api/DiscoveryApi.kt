/*
 * Wraps each backend call made through ApiClient.instance.apiService in one coroutine-friendly
 * method that returns a BaseResult. Every method switches to Dispatchers.IO, runs the service call
 * and checks the returned code. A code of 401 triggers App logout, then cancels the running scope.
 * Any Throwable is logged through AppLogger and turned into an error BaseResult by ApiException,
 * so network failures come back as values instead of being thrown. The older methods repeat this
 * pattern inline, while the later ones pass a lambda to the shared private request helper, and
 * callers reach all of them through the lazily built singleton in the companion.
 */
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
import app.api.ApiClient
import app.api.ApiService
import app.util.AppLogger
import com.prirozo.discovery.vo.builder.CoinSupport
import com.prirozo.discovery.vo.builder.PartsListData
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.machine.KPSMachineList
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.machine.UploadResourceUrl
import com.prirozo.discovery.vo.machine.UploadedResourceList
import okhttp3.MultipartBody
import okhttp3.RequestBody

class DiscoveryApi {

    val gson = Gson()

    /**
     * Lookup by model number: the service result is returned as is unless its code is 401, and
     * failures become an error BaseResult instead of propagating.
     */
    suspend fun checkMachine(modelNumber: String): BaseResult<MachineDetails> = withContext(Dispatchers.IO){
        try {
            // apply keeps the service result as the return value while running the 401 check on
            // it, so any code other than 401 reaches the caller unchanged.
            return@withContext ApiClient.instance.apiService.checkMachine(modelNumber).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    // cancel() resolves to the withContext scope, not the BaseResult, so after
                    // logout the block still returns but withContext finishes as cancelled and the
                    // caller gets cancellation instead of the 401 result.
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            // The catch covers every Throwable, including parse and IO errors, so the method
            // always returns a BaseResult; only the 401 path above ends in cancellation.
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * Same 401 and error handling as checkMachine, applied to the uploaded resources lookup.
     */
    suspend fun getUploadedResources(modelNumber: String): BaseResult<UploadedResourceList> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.instance.apiService.getUploadedResources(modelNumber).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * Both arguments are passed through unchanged to getCoinSupport.
     */
    suspend fun getCoinSupport(machineId: String, productId: String): BaseResult<CoinSupport> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.instance.apiService.getCoinSupport(machineId, productId).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * pageIndex, pageSize and keyword are forwarded unchanged; any paging rules, such as whether
     * pages start at 0 or 1, belong to the service.
     */
    suspend fun getKpsMachines(pageIndex: Int, pageSize: Int, keyword: String): BaseResult<KPSMachineList> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.instance.apiService.getKpsMachines(pageIndex, pageSize, keyword).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * Both order calls take a prebuilt RequestBody, so the caller is responsible for serializing
     * the payload.
     */
    suspend fun generateOrder(requestBody: RequestBody): BaseResult<PartsListData> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.instance.apiService.generateOrder(requestBody).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    suspend fun createOrder(requestBody: RequestBody): BaseResult<SendPartsListResult> = withContext(Dispatchers.IO){
        try {
            return@withContext ApiClient.instance.apiService.createOrder(requestBody).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    /**
     * Unlike the paged machine list, this asks for everything at once: page 1, a page size of
     * Int.MAX_VALUE and a fixed keyword argument.
     */
    suspend fun fetchMachineReaders(machineId: String): BaseResult<MachineReaderList> = withContext(Dispatchers.IO) {
        try {
            return@withContext ApiClient.instance.apiService.getMachineReaderList(machineId, 1, Int.MAX_VALUE, "").apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }

    }

    /**
     * Takes no arguments and follows the same 401 and error handling as the methods above.
     */
    suspend fun fetchProductCollection(): BaseResult<ProductCollection> = withContext(Dispatchers.IO) {
        try {
            return@withContext ApiClient.instance.apiService.getProductConfig().apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }



    /**
     * BaseResult<Void> calls are used only for their code and message, since no payload can be
     * built for Void.
     */
    suspend fun updateMachine(modelNumber: String, requestBody: RequestBody): BaseResult<Void> =
        request { it.updateMachine(modelNumber, requestBody) }

    /**
     * The multipart part is built by the caller; type is forwarded unchanged alongside it.
     */
    suspend fun uploadResource(type: String, part: MultipartBody.Part): BaseResult<UploadResourceUrl> =
        request { it.uploadResource(type, part) }

    suspend fun submitUploadedResources(modelNumber: String, requestBody: RequestBody): BaseResult<Void> =
        request { it.submitUploadedResources(modelNumber, requestBody) }

    suspend fun markMessagesRead(requestBody: RequestBody): BaseResult<Void> = request { it.markMessagesRead(requestBody) }

    /**
     * The calls above through the same 401 and error handling as checkMachine.
     */
    private suspend fun <T> request(call: suspend (ApiService) -> BaseResult<T>): BaseResult<T> = withContext(Dispatchers.IO) {
        try {
            // The lambda gets the current apiService on each call, so every wrapped request uses
            // the same ApiClient instance as the inline methods above.
            return@withContext call(ApiClient.instance.apiService).apply {
                if (this.code == 401) {
                    App.getInstance().logout()
                    cancel()
                }
            }
        } catch (e: Throwable) {
            AppLogger.logRequestError(e)
            return@withContext ApiException.fromThrowable(e).toBaseResult()
        }
    }

    companion object {
        /**
         * SYNCHRONIZED lazy makes concurrent first accesses build only one DiscoveryApi, and later
         * accesses return that same object.
         */
        val instance: DiscoveryApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { DiscoveryApi() }
    }

}
