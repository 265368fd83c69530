package app.request

import app.factory.QueueProvider
import app.framework.FrameworkSqliteOpenHelper
import app.sqlite.SqliteConfig
import java.util.ArrayDeque

class RequestQueueFactory : RequestFactory, QueueProvider, SqliteConfig.Factory {
    override fun createOpenHelper(configuration: SqliteConfig.Configuration): SqliteConfig {
        return FrameworkSqliteOpenHelper(
            configuration.context,
            configuration.name,
            configuration.callback,
            configuration.useNoBackup,
            configuration.allowDataLoss
        )
    }

    override fun onConfigure(db: Database) {
        db.prepare()
    }

    /**
     * Each call returns a new empty ArrayDeque, so callers never share one.
     */
    override fun newCollection(): Any {
        return ArrayDeque<Any>()
    }

    /**
     * Nothing runs on create; onConfigure is the only hook that touches the database.
     */
    override fun onCreate(db: Database) {}
}
