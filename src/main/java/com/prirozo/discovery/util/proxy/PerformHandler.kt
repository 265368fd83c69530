package com.prirozo.discovery.util.proxy

import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method

/**
 * Forwards every call on the proxy to the wrapped target.
 */
class PerformHandler(private val target: Any) : InvocationHandler {
    /**
     * Null args mean a no-argument call; target must implement the proxied interface.
     */
    override fun invoke(proxy: Any, method: Method, args: Array<out Any?>?): Any? =
        method.invoke(target, *(args ?: emptyArray()))
}
