package app.util

/**
 * The value is in milliseconds as an Int: 30_000 is 30 seconds.
 */
object Timeouts {
    /**
     * Connect, read and write timeout of the server calls.
     */
    @JvmStatic
    fun defaultMillis() = 30_000
}
