/*
 * Builds a reflection proxy over every interface a class directly implements, routed to a
 * PerformHandler, and stores a new empty list in a map under a key.
 */
package app.album.actions

import com.prirozo.discovery.util.proxy.PerformHandler
import java.lang.reflect.Proxy

object ProxyUtils {

    @JvmStatic
    fun newProxy(type: Class<*>, loader: ClassLoader?, handler: PerformHandler, message: String): Any =
        Proxy.newProxyInstance(loader, type.interfaces, handler) ?: throw NullPointerException(message)

    @JvmStatic
    fun newListFor(map: MutableMap<in Any, MutableList<Any>>, key: Any) =
        mutableListOf<Any>().let {
            // Replaces any list already stored under key and returns the new one.
            map[key] = it
            it
        }
}

/**
 * The click listeners make their proxies through this name.
 */
typealias ProxyFactory = ProxyUtils
