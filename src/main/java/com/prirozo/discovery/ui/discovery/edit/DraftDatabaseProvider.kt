/*
 * A function object whose every invocation asks DraftRoomDatabase.getDatabase for the draft
 * database, passing the App instance.
 */
package com.prirozo.discovery.ui.discovery.edit

import com.prirozo.discovery.App
import com.prirozo.discovery.db.DraftRoomDatabase

object DraftDatabaseProvider : () -> DraftRoomDatabase {
    override fun invoke(): DraftRoomDatabase =
        DraftRoomDatabase.getDatabase(App.getInstance())
}
