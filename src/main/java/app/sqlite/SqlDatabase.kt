package app.sqlite

import android.database.Cursor
import android.database.SQLException
import android.os.CancellationSignal

import java.io.Closeable

/**
 * Open database handle; close it when finished. queryWithSignal takes a CancellationSignal for the
 * query.
 */
interface SqlDatabase : Closeable {
    fun query(query: SqlQuery?): Cursor?


    fun queryWithSignal(query: SqlQuery?, signal: CancellationSignal?): Cursor?
    @Throws(SQLException::class)
    fun execSql(sql: String?)

    fun isOpen(): Boolean

    fun beginTransaction()

    fun setTransactionSuccessful()

    fun endTransactionSafely()


    fun endTransaction()

    fun inTransaction(): Boolean


    fun isLocked(): Boolean
    fun compileStatement(sql: String?):SqlStatement
}
