/*
 * Groups small helpers: an insertion-ordered set factory, a view inflater, a binary search over a
 * sorted int directory, and readers that turn JVM system properties into strings, longs, ints and
 * booleans. The typed readers all go through getSystemProperty, so a property blocked by security
 * acts as unset.
 */
package app.permission

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import java.util.LinkedHashSet

internal class SystemPropertyUtils {
    fun create(): Any = LinkedHashSet<Any?>()
    companion object {
        @JvmStatic
        fun getItemView(parent: ViewGroup, resource: Int): View {
            // attachToRoot is false, so the parent supplies layout params but the caller must add
            // the view itself.
            return LayoutInflater.from(parent.context).inflate(resource, parent, false)
        }
        @JvmStatic
        fun findSegmentIndex(directory: IntArray, segments: Array<out Any?>, directoryIndex: Int): Int {
            // Searches for directoryIndex + 1. Example: with directory [2, 5, 9], directoryIndex 5
            // searches 6, probes index 1 (5, go right), then index 2 (9, go left), and returns
            // insertion point 2.
            val searchKey = directoryIndex + 1
            var low = 0
            var high = segments.size - 1
            while (low <= high) {
                // Infix ushr binds looser than +, so this is (high + low) ushr 1, which stays
                // non-negative even if the sum overflows.
                val mid = high + low ushr 1
                val midVal: Int = directory[mid]
                val cmp = when {
                    midVal < searchKey -> -1
                    midVal > searchKey -> 1
                    else -> 0
                }
                if (cmp < 0) {
                    low = mid + 1
                } else if(cmp > 0) {
                    high = mid - 1
                } else {
                    return mid
                }
            }

            // Not found: the insertion point
            return low
        }

        @JvmStatic
        fun getSystemProperty(name: String): String? {
            return try {
                System.getProperty(name)
            } catch (e: SecurityException) {
                null
            }
        }

        @JvmStatic
        @JvmOverloads
        fun getSystemLong(name: String, defaultValue: Long, min: Long = 1, max: Long = Long.MAX_VALUE): Long {
            // An unset property returns defaultValue unchecked, a non-numeric value throws
            // IllegalStateException, and a value outside min..max fails check. Example: "42" gives
            // 42, while "0" throws with min 1.
            val value = getSystemProperty(name)?.let {
                it.toLongOrNull() ?: error("System property '$name' has unrecognized value '$it'")
            }?.also {
                check(it in min..max) { "System property '$name' should be in range $min..$max, but is '$it'" }
            } ?: defaultValue
            return value
        }

        @JvmStatic
        fun getSystemBoolean(name: String, defaultValue: Boolean): Boolean {
            // toBoolean is true only for "true", ignoring case; any other set value gives false,
            // not the default.
            return getSystemProperty(name)?.toBoolean() ?: defaultValue
        }

        // The bounds are widened to Long, so the range check keeps the result within Int before
        // toInt.
        @JvmStatic
        fun getSystemIntInRange(name: String, defaultValue: Int, min: Int = 1, max: Int = Int.MAX_VALUE): Int =
            getSystemLong(name, defaultValue.toLong(), min.toLong(), max.toLong()).toInt()
    }
}
