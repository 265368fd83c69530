package app.sqlite

/**
 * Adds execution to a bindable statement: insert returns Long, update/delete Int.
 */
interface SqlStatement : BindableStatement {
    fun executeInsert(): Long

    fun executeUpdateDelete(): Int
}
