/*
 * Builds one shared, lazily created client that exposes a Retrofit implementation of ApiService.
 * The implementation uses Gson for bodies and an OkHttp client with one timeout value for connect,
 * read and write. HeaderInterceptor runs on every request it sends.
 */
package app.api

import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

import app.util.Timeouts

class ApiClient {

    companion object {
        /**
         * SYNCHRONIZED means the first caller from any thread builds the client once, and later
         * callers get that same object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiClient()
        }

        /**
         * The server's base URL: the system property discovery.baseUrl, when a host sets one.
         */
        val baseUrl: String = System.getProperty("discovery.baseUrl") ?: "https://backend.example:443/"
    }

    /**
     * Retrofit rejects a base URL whose path does not end in a slash. The URL is therefore fixed
     * when the companion object initializes.
     */
    val apiService: ApiService = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(GsonConverterFactory.create())
        .client(
            OkHttpClient.Builder()
                .connectTimeout(Timeouts.defaultMillis().toLong(), TimeUnit.MILLISECONDS)
                .readTimeout(Timeouts.defaultMillis().toLong(), TimeUnit.MILLISECONDS)
                .writeTimeout(Timeouts.defaultMillis().toLong(), TimeUnit.MILLISECONDS)
                .addInterceptor(HeaderInterceptor)
                .build()
        )
        .build().create(ApiService::class.java)

}
