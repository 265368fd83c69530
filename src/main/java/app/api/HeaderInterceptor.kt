package app.api

import com.prirozo.discovery.App

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

object HeaderInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        builder.header("Content-Type", "application/json; encoding=utf-8")

        builder.header("User-Agent", App.getInstance().userAgent)

        // With no userInfo the template renders "Bearer null", so the header is always sent.
        builder.header(
            "Authorization",
            "Bearer ${App.getInstance().userInfo?.token}"
        )

        return chain.proceed(builder.build())
    }
}
