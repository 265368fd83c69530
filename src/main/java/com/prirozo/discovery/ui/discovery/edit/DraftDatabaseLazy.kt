/*
 * A no-argument function object that returns the draft database, fetched through getDatabase with
 * the App instance on every call.
 */
package com.prirozo.discovery.ui.discovery.edit

import com.prirozo.discovery.App
import com.prirozo.discovery.db.DraftRoomDatabase

object DraftDatabaseLazy : () -> DraftRoomDatabase {
    override fun invoke(): DraftRoomDatabase {
        return DraftRoomDatabase.getDatabase(App.getInstance())
    }
}
