/*
 * A plain list of waiting items, plus an object callers synchronize on while changing it.
 */
package app.permission

import java.util.ArrayList

internal class RequestQueue<T> {
    val queue = ArrayList<T>()
    val lock = Any()
}
