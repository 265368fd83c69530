/*
 * Supplies the draft Room database for the application context, usable wherever a no-argument
 * factory is expected.
 */
package com.prirozo.discovery.ui.album

import com.prirozo.discovery.App
import com.prirozo.discovery.db.DraftRoomDatabase

object DraftDatabaseProvider : () -> DraftRoomDatabase {

    override fun invoke() =
        DraftRoomDatabase.getDatabase(App.getInstance())
}
