/*
 * Declares the server's HTTP endpoints as suspend functions that Retrofit turns into calls, with
 * JSON mapped into BaseResult wrappers. Request bodies arrive as ready-made RequestBody objects
 * that callers build. Each path starts with a slash, so it resolves from the host root and drops
 * any path segment in the base URL. In Retrofit, a suspend call whose status is not 2xx throws
 * HttpException instead of returning a BaseResult.
 */
package app.api

import com.prirozo.discovery.vo.BaseResult
import com.prirozo.discovery.vo.builder.CoinSupport
import com.prirozo.discovery.vo.builder.MachineReaderList
import com.prirozo.discovery.vo.builder.PartsListData
import com.prirozo.discovery.vo.builder.chart.SendPartsListResult
import com.prirozo.discovery.vo.inbox.MessageDetails
import com.prirozo.discovery.vo.inbox.MessageList
import com.prirozo.discovery.vo.inbox.NewMessageCount
import com.prirozo.discovery.vo.login.UserInfo
import com.prirozo.discovery.vo.machine.KPSMachineList
import com.prirozo.discovery.vo.machine.MachineDetails
import com.prirozo.discovery.vo.machine.MachineList
import com.prirozo.discovery.vo.machine.SubmittedResult
import com.prirozo.discovery.vo.machine.UploadResourceUrl
import com.prirozo.discovery.vo.machine.UploadedResourceList
import com.prirozo.discovery.vo.machine.config.ProductCollection

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

import okhttp3.MultipartBody
import okhttp3.RequestBody

interface ApiService {

    /**
     * The caller encodes the credentials into params; the returned UserInfo carries the token for
     * later requests.
     */
    @POST("/api/login")
    suspend fun login(@Body params: RequestBody): BaseResult<UserInfo>

    @GET("/api/message/unread-number")
    suspend fun getUnreadMessageCount(): BaseResult<NewMessageCount>

    /**
     * Every query value is sent, even an empty keyword, which goes out as "keyword=" because
     * Retrofit omits only null values.
     */
    @GET("/api/message")
    suspend fun getMessages(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("order") orderType: Int,
        @Query("keyword") keyword: String,
    ): BaseResult<MessageList>

    @GET("/api/message/{id}")
    suspend fun getMessageDetails(@Path("id") messageId: Long): BaseResult<MessageDetails>

    @POST("/api/message/read")
    suspend fun markMessagesRead(@Body params: RequestBody): BaseResult<Void>

    /**
     * Uses the same path as markMessagesRead but takes no body, so the two requests differ only in
     * whether a body is supplied.
     */
    @POST("/api/message/read")
    suspend fun markAllMessagesRead(): BaseResult<Void>

    /**
     * Kotlin callers may omit the last three arguments. The defaults still go out, as
     * is_my_discovery=0 and empty keyword and refine values.
     */
    @GET("/api/mcs-machines")
    suspend fun getMachines(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("is_my_discovery") isMyDiscovery: Int = 0,
        @Query("keyword") keyword: String = "",
        @Query("refine") refine: String = "",
    ): BaseResult<MachineList>

    /**
     * Retrofit URL-encodes Path values, so a model number containing a slash is sent as one
     * encoded segment.
     */
    @GET("/api/mcs-machines/check/{model_number}")
    suspend fun checkMachine(
        @Path("model_number") modelNumber: String
    ): BaseResult<MachineDetails>

    @GET("/api/mcs-machines/{model_number}")
    suspend fun getMachineDetails(
        @Path("model_number") modelNumber: String
    ): BaseResult<MachineDetails>

    @POST("/api/mcs-machines")
    suspend fun submitMachine(@Body params: RequestBody): BaseResult<SubmittedResult>

    @POST("/api/mcs-machines/{model_number}")
    suspend fun updateMachine(
        @Path("model_number") modelNumber: String,
        @Body params: RequestBody
    ): BaseResult<Void>

    @GET("/api/mcs-uploads/{model_number}")
    suspend fun getUploadedResources(
        @Path("model_number") modelNumber: String
    ): BaseResult<UploadedResourceList>

    /**
     * The part carries its own name and file data. The type segment selects the upload folder, and
     * the response returns the stored URL.
     */
    @Multipart
    @POST("/api/upload/{type}")
    suspend fun uploadResource(
        @Path("type") type: String,
        @Part file: MultipartBody.Part
    ): BaseResult<UploadResourceUrl>

    /**
     * Receives the uploaded URLs returned by uploadResource, gathered into params by the caller.
     */
    @POST("/api/mcs-uploads/{model_number}")
    suspend fun submitUploadedResources(
        @Path("model_number") modelNumber: String,
        @Body params: RequestBody
    ): BaseResult<Void>

    @GET("/api/mcs-machines/config")
    suspend fun getProductConfig(): BaseResult<ProductCollection>

    @GET("/api/orders/coin-support")
    suspend fun getCoinSupport(
        @Query("machine_id") machineId: String,
        @Query("product_id") productId: String,
    ): BaseResult<CoinSupport>

    @GET("/api/machines")
    suspend fun getKpsMachines(
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("keyword") keyword: String,
    ): BaseResult<KPSMachineList>

    /**
     * Mixes a path id with paging queries; the id goes in the path.
     */
    @GET("/api/machines/view-package/{machine_id}")
    suspend fun getMachineReaderList(
        @Path("machine_id") machineId: String,
        @Query("page") page: Int,
        @Query("page_size") pageSize: Int,
        @Query("keyword") keyword: String,
    ): BaseResult<MachineReaderList>

    /**
     * Returns PartsListData, whose content the caller then sends on in createOrder's body.
     */
    @POST("/api/orders/generate-order")
    suspend fun generateOrder(@Body params: RequestBody): BaseResult<PartsListData>

    @POST("/api/orders")
    suspend fun createOrder(@Body params: RequestBody): BaseResult<SendPartsListResult>

}
