package com.prirozo.discovery.api

import com.google.gson.JsonParseException
import com.prirozo.discovery.App
import com.prirozo.discovery.R
import com.prirozo.discovery.vo.BaseResult
import org.json.JSONException
import retrofit2.HttpException
import java.io.IOException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiException(val code: Int, override val message: String): RuntimeException(message, null) {

    override val cause: Throwable? = null

    fun <T> toBaseResult() = BaseResult<T>(code, message)

    companion object {

        fun fromThrowable(e: Throwable) =
            when (e) {
                //HTTP错误
                is HttpException -> {
                    ApiException(
                        e.code(),
                        App.getInstance().getString(R.string.network_error_tips)
                    )
                }
                is UnknownHostException -> {
                    ApiException(
                        4000,
                        App.getInstance().getString(R.string.connect_timeout_tips)
                    )
                }
                //连接超时
                is SocketTimeoutException -> {
                    ApiException(
                        4080,
                        App.getInstance().getString(R.string.connect_timeout_tips)
                    )
                }
                //连接错误
                is IOException -> {
                    ApiException(
                        4000,
                        App.getInstance().getString(R.string.network_error_tips)
                    )
                }
                //均视为解析错误
                is JsonParseException,
                is JSONException -> {

                    ApiException(
                            4010,
                            App.getInstance().getString(R.string.network_error_tips)
                    )
                }
                else -> {
                    ApiException(
                        5000,
                        App.getInstance().getString(R.string.unknown_error_tips)
                    )
                }
            }
    }
}
