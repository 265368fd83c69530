/*
 * Room database for a single drafts table. createOpenHelper builds the SQLite helper, whose
 * delegate creates, drops, opens and validates the schema at version 5. The invalidation tracker
 * watches drafts so that observers are told of changes. The delegate's onOpen starts that tracking
 * on the opened connection. The DAO is built lazily once and returned by draftDao. clearAllTables
 * empties drafts inside a transaction.
 */
package com.prirozo.discovery.db

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import app.draft.dao.DraftDao
import app.draft.dao.DraftStore

class DraftRoomDatabase_Impl : DraftRoomDatabase() {
    /**
     * lazy is synchronized by default, so concurrent first calls still produce a single DraftDao
     * bound to this database.
     */
    private val _dao: Lazy<DraftDao> = lazy {
        DraftDao(this)
    }

    /**
     * The two empty maps mean there are no shadow tables and no views; drafts is the only table
     * whose changes are tracked.
     */
    override fun createInvalidationTracker(): InvalidationTracker = InvalidationTracker(
        this,
        mapOf(),
        mapOf(),
        "drafts",
    )

    override fun clearAllTables() {
        // Throws when called on the main thread, because the delete would block the UI.
        assertNotMainThread()
        val db = openHelper.writableDatabase
        try {
            // The transaction is opened on the database rather than on db, so Room's transaction
            // bookkeeping applies; endTransaction in finally rolls back if the DELETE throws
            // before setTransactionSuccessful.
            beginTransaction()
            // Only the rows go; the table and its index stay in place.
            db.execSQL("DELETE FROM `drafts`")
            setTransactionSuccessful()
        } finally {
            endTransaction()
        }
    }

    // mCallbacks and mDatabase are kept by Room only for older generated code (always null now).
    @Suppress("DEPRECATION_ERROR")
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper =
        config.sqliteOpenHelperFactory!!.create(
            SupportSQLiteOpenHelper.Configuration(
                context = config.context,
                name = config.name,
                callback = RoomOpenHelper(
                    configuration = config,
                    delegate = object : RoomOpenHelper.Delegate(
                        version = 5,
                    ) {
                        override fun createAllTables(db: SupportSQLiteDatabase) {
                            // model_number is the primary key, so two drafts with the same model
                            // number can't coexist; description is the only nullable column, and
                            // date is stored as INTEGER.
                            db.execSQL("CREATE TABLE IF NOT EXISTS `drafts` (`market` TEXT NOT NULL, `market_id` TEXT NOT NULL, `manufacturer` TEXT NOT NULL, `control_type` TEXT NOT NULL, `function` TEXT NOT NULL, `machine_type` TEXT NOT NULL, `model_number` TEXT NOT NULL, `description` TEXT, `uploads` TEXT NOT NULL, `res_key_list` TEXT NOT NULL, `date` INTEGER NOT NULL, PRIMARY KEY(`model_number`))")
                            // onValidateSchema expects this unique index, so dropping it here
                            // alone would make validation fail on the next open.
                            db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_drafts_model_number` ON `drafts` (`model_number`)")
                            db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                            // Stores the identity hash that RoomOpenHelper compares on open; it
                            // must equal the identityHash passed below, or opening fails.
                            db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '49b68a5de878b9a72fb33b005507ac62')")
                        }

                        // Runs on destructive migration: drops drafts, then tells each registered
                        // callback.
                        override fun dropAllTables(db: SupportSQLiteDatabase) {
                            db.execSQL("DROP TABLE IF EXISTS `drafts`")
                            val callbacks = mCallbacks
                            if (callbacks != null) {
                                for (index in callbacks.indices) {
                                    val callback = callbacks.get(index)
                                    callback.onDestructiveMigration(db)
                                }
                            }
                        }

                        // Called after createAllTables on a newly created database, and only then.
                        override fun onCreate(db: SupportSQLiteDatabase) {
                            val callbacks = mCallbacks
                            if (callbacks != null) {
                                for (index in callbacks.indices) {
                                    val callback = callbacks.get(index)
                                    callback.onCreate(db)
                                }
                            }
                        }

                        override fun onOpen(db: SupportSQLiteDatabase) {
                            mDatabase = db
                            // Sets up tracking on this connection before the callbacks run, so any
                            // query they make is already tracked.
                            internalInitInvalidationTracker(db)
                            val callbacks = mCallbacks
                            if (callbacks != null) {
                                for (index in callbacks.indices) {
                                    val callback = callbacks.get(index)
                                    callback.onOpen(db)
                                }
                            }
                        }

                        override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
                            // Column arguments are name, type, not-null, primary-key position (0
                            // if not part of the key), default and origin; model_number has
                            // position 1 as the sole key column.
                            val columnsDrafts = buildMap<String, TableInfo.Column>(11) {
                                put("market", TableInfo.Column("market", "TEXT", true, 0, null, 1))
                                put("market_id", TableInfo.Column("market_id", "TEXT", true, 0, null, 1))
                                put("manufacturer", TableInfo.Column("manufacturer", "TEXT", true, 0, null, 1))
                                put("control_type", TableInfo.Column("control_type", "TEXT", true, 0, null, 1))
                                put("function", TableInfo.Column("function", "TEXT", true, 0, null, 1))
                                put("machine_type", TableInfo.Column("machine_type", "TEXT", true, 0, null, 1))
                                put("model_number", TableInfo.Column("model_number", "TEXT", true, 1, null, 1))
                                put("description", TableInfo.Column("description", "TEXT", false, 0, null, 1))
                                put("uploads", TableInfo.Column("uploads", "TEXT", true, 0, null, 1))
                                put("res_key_list", TableInfo.Column("res_key_list", "TEXT", true, 0, null, 1))
                                put("date", TableInfo.Column("date", "INTEGER", true, 0, null, 1))
                            }
                            val foreignKeysDrafts = mutableSetOf<TableInfo.ForeignKey>()
                            val indicesDrafts = mutableSetOf<TableInfo.Index>()
                            indicesDrafts.add(TableInfo.Index("index_drafts_model_number", true, listOf("model_number"), listOf("ASC")))
                            val infoDrafts = TableInfo("drafts", columnsDrafts, foreignKeysDrafts, indicesDrafts)
                            // Reads the actual schema from SQLite and compares it with the
                            // expected one, including column types, nullability and indices.
                            val existingDrafts = TableInfo.read(db, "drafts")
                            if (!infoDrafts.equals(existingDrafts)) {
                                // A mismatch returns both descriptions, and Room refuses to open
                                // the database with that message.
                                return RoomOpenHelper.ValidationResult(false, "drafts(com.prirozo.discovery.vo.draft.Draft).\n Expected:\n" + infoDrafts + "\n Found:\n" + existingDrafts)
                            }
                            return RoomOpenHelper.ValidationResult(true, null)
                        }
                    },
                    identityHash = "49b68a5de878b9a72fb33b005507ac62",
                    legacyHash = "8d60424ef66cf732c118acb133404d5b",
                ),
            ),
        )

    /**
     * No auto-migrations are declared, so none run between versions.
     */
    override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out androidx.room.migration.AutoMigrationSpec>, androidx.room.migration.AutoMigrationSpec>): List<androidx.room.migration.Migration> = listOf()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out androidx.room.migration.AutoMigrationSpec>> = mutableSetOf()

    /**
     * DraftStore is registered with an empty list, so it needs no type converters.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf(
        DraftStore::class.java to listOf(),
    )

    /**
     * The first call builds the DraftDao; every later call returns that same instance.
     */
    override fun draftDao(): DraftStore = _dao.value
}
