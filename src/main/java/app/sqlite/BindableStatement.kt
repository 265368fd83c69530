package app.sqlite

import java.io.Closeable

/**
 * Binds values to statement parameters by index; close releases it.
 */
interface BindableStatement : Closeable {
    fun bindBlob(index: Int, value: ByteArray?)

    fun bindNull(index: Int)

    fun bindDouble(index: Int, value: Double)

    fun bindString(index: Int, value: String?)

    fun bindLong(index: Int, value: Long)
}
