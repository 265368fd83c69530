package app.network.interceptor

import java.io.IOException

import okhttp3.Interceptor
import okhttp3.Response

import okhttp3.internal.http.RealInterceptorChain

/** Opens a connection to the target server and proceeds to the next interceptor. */
object ConnectInterceptor : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain
        // initExchange obtains the connection; the copied chain carries it so later interceptors
        // use that exchange.
        val exchange = realChain.call.initExchange(chain)
        val connectedChain = realChain.copy(exchange = exchange)
        return connectedChain.proceed(realChain.request)
    }
}
