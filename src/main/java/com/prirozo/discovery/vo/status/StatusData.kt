package com.prirozo.discovery.vo.status

/**
 * A request's state with its data or error; starts as LOADING and each builder returns this. A
 * state without data (loading, empty) fits any StatusData<T>.
 */
class StatusData<out T> {
    var status = Status.LOADING
    var data: @UnsafeVariance T? = null
    var errorMsg: String? = null
    var exception: Throwable? = null

    fun success(data: @UnsafeVariance T?): StatusData<T> {
        status = Status.SUCCESS
        this.data = data
        return this
    }

    fun error(msg: String?): StatusData<T> {
        status = Status.ERROR
        errorMsg = msg
        return this
    }

    /**
     * Keeps any partial data beside the error; errorMsg copies e.message and may be null.
     */
    fun error(e: Throwable, data: @UnsafeVariance T? = null): StatusData<T> {
        status = Status.ERROR
        this.exception = e
        errorMsg = e.message
        this.data = data
        return this
    }

    fun empty(): StatusData<T> {
        status = Status.EMPTY
        return this
    }
}
