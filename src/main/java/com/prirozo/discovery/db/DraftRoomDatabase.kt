package com.prirozo.discovery.db

import android.content.Context
import androidx.room.Room
import androidx.room.RoomDatabase
import app.draft.dao.DraftStore
import com.prirozo.discovery.App

/**
 * The drafts database (table drafts, schema version 5). Room builds DraftRoomDatabase_Impl from
 * this class; one instance is shared by the whole app.
 */
abstract class DraftRoomDatabase : RoomDatabase() {

    abstract fun draftDao(): DraftStore

    companion object {
        private const val DATABASE_NAME = "drafts.db"

        @Volatile
        private var instance: DraftRoomDatabase? = null

        fun getDatabase(context: Context): DraftRoomDatabase =
            instance ?: synchronized(this) {
                // The instance is checked again under the lock, so two threads arriving together
                // still build only one database.
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    DraftRoomDatabase::class.java,
                    DATABASE_NAME
                ).build().also { instance = it }
            }

        /**
         * The application context is what gets stored, so calling this from a screen holds no
         * activity.
         */
        fun getInstance(): DraftRoomDatabase = getDatabase(App.getInstance())
    }
}
