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

        // Only a signed-in user's token is sent; a request with no user goes without the header.
        if (App.getInstance().userInfo != null) {
            builder.header(
                "Authorization",
                "Bearer ${App.getInstance().userInfo?.token}"
            )
        }

        return chain.proceed(builder.build())
    }
}
