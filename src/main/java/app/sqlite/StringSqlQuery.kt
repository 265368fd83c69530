package app.sqlite

class StringSqlQuery(query: String) : SqlQuery {
    val query: String = query
    override fun getSql(): String {
        return query
    }

    /**
     * Plain SQL text with no arguments, so nothing is bound.
     */
    override fun bindTo(statement: BindableStatement?) {}
}
