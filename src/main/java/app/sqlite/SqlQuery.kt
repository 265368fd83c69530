package app.sqlite

/**
 * SQL text plus the arguments it binds onto a statement.
 */
interface SqlQuery {
    fun getSql(): String?

    fun bindTo(statement: BindableStatement?)
}
