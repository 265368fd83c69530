/*
 * Stores draft records in the SQLite table drafts through Room. The constructor builds three
 * statement adapters, and each binds a Draft's eleven fields to its insert, update or delete
 * statement. The query methods read rows back into Draft objects column by column. Each write
 * method runs its adapter inside an explicit transaction through CoroutinesRoom.execute as a
 * suspending call and returns the new row id or the count of rows touched. The three list queries
 * return flows that rerun their SQL whenever the drafts table changes. rawQuery runs a
 * caller-built query at once and maps rows with readDraft, which tolerates missing columns, and
 * the uploads list is kept as JSON text through one shared converter.
 */
package app.draft.dao;

import android.database.Cursor;

import com.prirozo.discovery.vo.draft.Draft;
import com.prirozo.discovery.vo.draft.ResInfo;
import com.prirozo.discovery.vo.draft.ResInfoConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import kotlinx.coroutines.flow.Flow;

/**
 * Every column is handled in the same order: market, market_id, manufacturer, control_type,
 * function, machine_type, model_number, description, uploads, res_key_list, date. The positional
 * parameters 1 to 11 in both write adapters and the Draft constructor arguments in every reader
 * must stay in step with that order, so adding a column means touching each adapter, each query
 * loop and readDraft.
 */
public final class DraftDao implements DraftStore {
    /**
     * Shared by every adapter and query; write methods open and close their own transactions on
     * it, and the flows watch it for changes through the drafts table name.
     */
    public final RoomDatabase database;

    /**
     * Holds the INSERT OR IGNORE statement; with that conflict clause a row that breaks a table
     * constraint is skipped without an error instead of replacing the stored row.
     */
    public final EntityInsertionAdapter<Draft> insertAdapter;

    /**
     * Deletes by model_number alone, so every row sharing the draft's model number is removed, not
     * one particular row.
     */
    public final DraftDeleteAdapter deleteAdapter;

    /**
     * Rewrites all eleven columns of the rows matched by model_number; parameter 12 in its bind
     * method supplies the match key.
     */
    public final EntityDeletionOrUpdateAdapter<Draft> updateAdapter;

    /**
     * One instance serves both write adapters and all readers, so the JSON that object2Json writes
     * for uploads is read back by json2Object of the same converter.
     */
    public final ResInfoConverter converter = new ResInfoConverter();

    /**
     * Only creates the adapters and runs no SQL; each adapter's statement text comes from its
     * createQuery when the adapter is first used.
     */
    public DraftDao(final RoomDatabase database) {
        this.database = database;
        insertAdapter = new EntityInsertionAdapter<Draft>(database) {
            @Override
            public final String createQuery() {
                // The eleven placeholders map one to one to the bind indexes below; OR IGNORE
                // turns a conflicting insert into a no-op, which insertAndReturnId reports as -1.
                return "INSERT OR IGNORE INTO `drafts` (`market`,`market_id`,`manufacturer`,`control_type`,`function`,`machine_type`,`model_number`,`description`,`uploads`,`res_key_list`,`date`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public final void bind(final SupportSQLiteStatement statement, final Draft entity) {
                if (entity.getMarket() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMarket());
                }
                if (entity.getMarketID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMarketID());
                }
                if (entity.getManufacturer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getManufacturer());
                }
                if (entity.getControlType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getControlType());
                }
                if (entity.getFunction() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFunction());
                }
                if (entity.getMachineType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMachineType());
                }
                if (entity.getModelNum() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getModelNum());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDescription());
                }
                // Uploads is a list, so it is first turned into one JSON string; a null result
                // from the converter is stored as NULL.
                final String _tmp = converter.object2Json(entity.getUploads());
                if (_tmp == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp);
                }
                if (entity.getResKeyList() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getResKeyList());
                }
                // date is a primitive long, so it is bound directly with no null branch; this
                // column is also the sort key of allDrafts.
                statement.bindLong(11, entity.getDate());
            }
        };
        deleteAdapter = new DraftDeleteAdapter(database);
        updateAdapter = new EntityDeletionOrUpdateAdapter<Draft>(database) {
            @Override
            public final String createQuery() {
                // The model number appears twice: as the new value of model_number and as the
                // WHERE key at parameter 12. Both come from the same getter, so this statement can
                // never move a row to another model number; a draft whose model number is absent
                // from the table matches zero rows. OR ABORT makes a constraint conflict throw and
                // undoes only this statement.
                return "UPDATE OR ABORT `drafts` SET `market` = ?,`market_id` = ?,`manufacturer` = ?,`control_type` = ?,`function` = ?,`machine_type` = ?,`model_number` = ?,`description` = ?,`uploads` = ?,`res_key_list` = ?,`date` = ? WHERE `model_number` = ?";
            }

            // Parameters 1 to 11 are bound exactly as in the insert adapter; only parameter 12 is
            // extra.
            @Override
            public final void bind(final SupportSQLiteStatement statement, final Draft entity) {
                if (entity.getMarket() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getMarket());
                }
                if (entity.getMarketID() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getMarketID());
                }
                if (entity.getManufacturer() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getManufacturer());
                }
                if (entity.getControlType() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getControlType());
                }
                if (entity.getFunction() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getFunction());
                }
                if (entity.getMachineType() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getMachineType());
                }
                if (entity.getModelNum() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getModelNum());
                }
                if (entity.getDescription() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getDescription());
                }
                final String _tmp_1 = converter.object2Json(entity.getUploads());
                if (_tmp_1 == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, _tmp_1);
                }
                if (entity.getResKeyList() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getResKeyList());
                }
                statement.bindLong(11, entity.getDate());
                // Parameter 12 feeds the WHERE clause; binding NULL makes the test model_number =
                // NULL, which is never true in SQL, so a draft without a model number updates
                // nothing.
                if (entity.getModelNum() == null) {
                    statement.bindNull(12);
                } else {
                    statement.bindString(12, entity.getModelNum());
                }
            }
        };
    }

    @Override
    public Object insertDraft(final Draft draft,
            final Continuation<? super Long> continuation) {
        // Runs the callable as a suspending call: the returned Object is either the result or the
        // coroutine suspension marker, as with any Java implementation of a Kotlin suspend
        // function. The true argument asks Room to run it on its transaction executor.
        return CoroutinesRoom.execute(database, true, new Callable<Long>() {
            @Override
            public Long call() throws Exception {
                // endTransaction in the finally block commits only when setTransactionSuccessful
                // was reached; if insertAndReturnId throws, the transaction rolls back and the
                // exception reaches the caller's coroutine.
                database.beginTransaction();
                try {
                    // Yields the new rowid, or -1 when OR IGNORE skipped the row.
                    final long _result = insertAdapter.insertAndReturnId(draft);
                    // Marks the work for commit; it comes last before return because anything
                    // thrown after it would still be committed by endTransaction.
                    database.setTransactionSuccessful();
                    return _result;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDraft(final Draft draft,
            final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                // Counts the deleted rows and becomes the Integer result; it can exceed 1 when
                // several rows share a model number, and 0 means nothing matched.
                int _total = 0;
                database.beginTransaction();
                try {
                    final DraftDeleteAdapter adapter = deleteAdapter;
                    // acquire hands out the adapter's shared compiled statement; the release in
                    // the finally block must follow every acquire so the next caller can reuse it,
                    // even after a failed bind or execute.
                    final SupportSQLiteStatement statement = adapter.acquire();
                    try {
                        adapter.bind(statement, draft);
                        // executeUpdateDelete returns how many rows the DELETE removed.
                        _total += statement.executeUpdateDelete();
                    } finally {
                        adapter.release(statement);
                    }
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateDraft(final Draft draft,
            final Continuation<? super Integer> continuation) {
        return CoroutinesRoom.execute(database, true, new Callable<Integer>() {
            @Override
            public Integer call() throws Exception {
                int _total = 0;
                database.beginTransaction();
                try {
                    // handle binds the draft, runs the UPDATE and returns the number of rows
                    // changed, for example 0 when no row has the draft's model number.
                    _total += updateAdapter.handle(draft);
                    database.setTransactionSuccessful();
                    return _total;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Flow<List<Draft>> allDrafts() {
        // Newest first by the date column; rows with equal dates come back in no defined order.
        final String _sql = "SELECT * FROM drafts ORDER BY date DESC";
        // The statement comes from Room's query pool with zero arguments; it is held for the life
        // of the flow and goes back to the pool only in finalize below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // createFlow runs the callable when the flow is collected and again each time the drafts
        // table is reported changed, emitting a fresh list each time; false means the query is not
        // wrapped in a transaction.
        return CoroutinesRoom.createFlow(database, false, new String[] {"drafts"}, new Callable<List<Draft>>() {
            @Override
            public List<Draft> call() throws Exception {
                // Each run opens a new cursor on the same statement, and the finally block closes
                // it before the list is returned, so no cursor outlives one emission.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Indexes are looked up once per run, not per row; getColumnIndexOrThrow
                    // throws if SELECT * lacks one of these columns, so such a table fails the
                    // flow instead of yielding partial drafts.
                    final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
                    final int _cursorIndexOfMarketID = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
                    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
                    final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "control_type");
                    final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
                    final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_type");
                    final int _cursorIndexOfModelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "model_number");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfUploads = CursorUtil.getColumnIndexOrThrow(_cursor, "uploads");
                    final int _cursorIndexOfResKeyList = CursorUtil.getColumnIndexOrThrow(_cursor, "res_key_list");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    // Presized to the row count, so adding each row needs no regrowth.
                    final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
                    // The cursor starts before the first row, so the loop visits each row once and
                    // ends at once on an empty table, giving an empty list.
                    while (_cursor.moveToNext()) {
                        final Draft _item;
                        final String _tmpMarket;
                        if (_cursor.isNull(_cursorIndexOfMarket)) {
                            _tmpMarket = null;
                        } else {
                            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                        }
                        final String _tmpMarketID;
                        if (_cursor.isNull(_cursorIndexOfMarketID)) {
                            _tmpMarketID = null;
                        } else {
                            _tmpMarketID = _cursor.getString(_cursorIndexOfMarketID);
                        }
                        final String _tmpManufacturer;
                        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                            _tmpManufacturer = null;
                        } else {
                            _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
                        }
                        final String _tmpControlType;
                        if (_cursor.isNull(_cursorIndexOfControlType)) {
                            _tmpControlType = null;
                        } else {
                            _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
                        }
                        final String _tmpFunction;
                        if (_cursor.isNull(_cursorIndexOfFunction)) {
                            _tmpFunction = null;
                        } else {
                            _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                        }
                        final String _tmpMachineType;
                        if (_cursor.isNull(_cursorIndexOfMachineType)) {
                            _tmpMachineType = null;
                        } else {
                            _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
                        }
                        final String _tmpModelNum;
                        if (_cursor.isNull(_cursorIndexOfModelNum)) {
                            _tmpModelNum = null;
                        } else {
                            _tmpModelNum = _cursor.getString(_cursorIndexOfModelNum);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUploads)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUploads);
                        }
                        // Called even when the column is NULL, so what a NULL uploads column
                        // becomes is up to json2Object.
                        final ArrayList<ResInfo> _tmpUploads = converter.json2Object(_tmp);
                        final String _tmpResKeyList;
                        if (_cursor.isNull(_cursorIndexOfResKeyList)) {
                            _tmpResKeyList = null;
                        } else {
                            _tmpResKeyList = _cursor.getString(_cursorIndexOfResKeyList);
                        }
                        final long _tmpDate;
                        // Read with no NULL check, because the Draft date is a primitive long.
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        // The constructor arguments follow the same column order as the bind
                        // methods above.
                        _item = new Draft(_tmpMarket,_tmpMarketID,_tmpManufacturer,_tmpControlType,_tmpFunction,_tmpMachineType,_tmpModelNum,_tmpDescription,_tmpUploads,_tmpResKeyList,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public Flow<List<Draft>> findByModelNumber(final String modelNum) {
        // Exact match on model_number; the result is a list, and the delete and update statements
        // likewise act on every row with that model number.
        final String _sql = "SELECT * FROM drafts WHERE model_number = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null argument binds SQL NULL, and model_number = NULL is never true, so the flow then
        // emits only empty lists.
        if (modelNum == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, modelNum);
        }
        // Reruns on any change to drafts, including changes to rows with other model numbers, so
        // collectors may receive an equal list again.
        return CoroutinesRoom.createFlow(database, false, new String[] {"drafts"}, new Callable<List<Draft>>() {
            @Override
            public List<Draft> call() throws Exception {
                // Uses the same column-by-column mapping as allDrafts; only the bound model number
                // differs.
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
                    final int _cursorIndexOfMarketID = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
                    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
                    final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "control_type");
                    final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
                    final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_type");
                    final int _cursorIndexOfModelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "model_number");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfUploads = CursorUtil.getColumnIndexOrThrow(_cursor, "uploads");
                    final int _cursorIndexOfResKeyList = CursorUtil.getColumnIndexOrThrow(_cursor, "res_key_list");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Draft _item;
                        final String _tmpMarket;
                        if (_cursor.isNull(_cursorIndexOfMarket)) {
                            _tmpMarket = null;
                        } else {
                            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                        }
                        final String _tmpMarketID;
                        if (_cursor.isNull(_cursorIndexOfMarketID)) {
                            _tmpMarketID = null;
                        } else {
                            _tmpMarketID = _cursor.getString(_cursorIndexOfMarketID);
                        }
                        final String _tmpManufacturer;
                        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                            _tmpManufacturer = null;
                        } else {
                            _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
                        }
                        final String _tmpControlType;
                        if (_cursor.isNull(_cursorIndexOfControlType)) {
                            _tmpControlType = null;
                        } else {
                            _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
                        }
                        final String _tmpFunction;
                        if (_cursor.isNull(_cursorIndexOfFunction)) {
                            _tmpFunction = null;
                        } else {
                            _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                        }
                        final String _tmpMachineType;
                        if (_cursor.isNull(_cursorIndexOfMachineType)) {
                            _tmpMachineType = null;
                        } else {
                            _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
                        }
                        final String _tmpModelNum;
                        if (_cursor.isNull(_cursorIndexOfModelNum)) {
                            _tmpModelNum = null;
                        } else {
                            _tmpModelNum = _cursor.getString(_cursorIndexOfModelNum);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUploads)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUploads);
                        }
                        final ArrayList<ResInfo> _tmpUploads = converter.json2Object(_tmp);
                        final String _tmpResKeyList;
                        if (_cursor.isNull(_cursorIndexOfResKeyList)) {
                            _tmpResKeyList = null;
                        } else {
                            _tmpResKeyList = _cursor.getString(_cursorIndexOfResKeyList);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item = new Draft(_tmpMarket,_tmpMarketID,_tmpManufacturer,_tmpControlType,_tmpFunction,_tmpMachineType,_tmpModelNum,_tmpDescription,_tmpUploads,_tmpResKeyList,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            // Returns the bound statement, with its model-number argument, to the pool once the
            // flow's callable is collected.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Runs synchronously on the calling thread, unlike the other methods here, so callers must
     * keep it off the main thread, where Room rejects queries unless main-thread queries were
     * allowed.
     */
    @Override
    public List<Draft> rawQuery(final SupportSQLiteQuery query) {
        // Throws when the calling thread is inside a suspending Room transaction, where a blocking
        // query from this thread is not allowed.
        database.assertNotSuspendingTransaction();
        // The query text and arguments come wholly from the caller and nothing is watched for
        // changes, so the result is a one-time snapshot.
        final Cursor _cursor = DBUtil.query(database, query, false, null);
        try {
            final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                // readDraft is used instead of fixed indexes because a caller's query may select
                // any subset of the columns.
                final Draft _item = readDraft(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }

    @Override
    public Flow<List<Draft>> searchByKeyword(final String query) {
        // Each LIKE pattern wraps the keyword in %, so a match anywhere inside any of six columns
        // counts; description and res_key_list are not searched. Example: keyword "ab" matches
        // model number "XAB-12", since SQLite LIKE ignores case for ASCII letters. A % or _ inside
        // the keyword acts as a wildcard, not as a literal character.
        final String _sql = "SELECT * FROM drafts WHERE market LIKE '%' || ? || '%' OR manufacturer LIKE '%' || ? || '%' OR model_number LIKE '%' || ? || '%' OR function LIKE '%' || ? || '%'OR machine_type LIKE '%' || ? || '%'OR control_type LIKE '%' || ? || '%'";
        // Six slots, one per LIKE, all bound to the same keyword below; the count must match the ?
        // marks in the SQL.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 6);
        int _argIndex = 1;
        // With a null keyword every pattern becomes NULL, because '%' || NULL is NULL, so no LIKE
        // is true and the flow emits only empty lists.
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 2;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 3;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 4;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 5;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        _argIndex = 6;
        if (query == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, query);
        }
        // Reruns whenever drafts changes, so a search result stays current as drafts are added,
        // edited or removed.
        return CoroutinesRoom.createFlow(database, false, new String[] {"drafts"}, new Callable<List<Draft>>() {
            @Override
            public List<Draft> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfMarket = CursorUtil.getColumnIndexOrThrow(_cursor, "market");
                    final int _cursorIndexOfMarketID = CursorUtil.getColumnIndexOrThrow(_cursor, "market_id");
                    final int _cursorIndexOfManufacturer = CursorUtil.getColumnIndexOrThrow(_cursor, "manufacturer");
                    final int _cursorIndexOfControlType = CursorUtil.getColumnIndexOrThrow(_cursor, "control_type");
                    final int _cursorIndexOfFunction = CursorUtil.getColumnIndexOrThrow(_cursor, "function");
                    final int _cursorIndexOfMachineType = CursorUtil.getColumnIndexOrThrow(_cursor, "machine_type");
                    final int _cursorIndexOfModelNum = CursorUtil.getColumnIndexOrThrow(_cursor, "model_number");
                    final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
                    final int _cursorIndexOfUploads = CursorUtil.getColumnIndexOrThrow(_cursor, "uploads");
                    final int _cursorIndexOfResKeyList = CursorUtil.getColumnIndexOrThrow(_cursor, "res_key_list");
                    final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
                    final List<Draft> _result = new ArrayList<Draft>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final Draft _item;
                        final String _tmpMarket;
                        if (_cursor.isNull(_cursorIndexOfMarket)) {
                            _tmpMarket = null;
                        } else {
                            _tmpMarket = _cursor.getString(_cursorIndexOfMarket);
                        }
                        final String _tmpMarketID;
                        if (_cursor.isNull(_cursorIndexOfMarketID)) {
                            _tmpMarketID = null;
                        } else {
                            _tmpMarketID = _cursor.getString(_cursorIndexOfMarketID);
                        }
                        final String _tmpManufacturer;
                        if (_cursor.isNull(_cursorIndexOfManufacturer)) {
                            _tmpManufacturer = null;
                        } else {
                            _tmpManufacturer = _cursor.getString(_cursorIndexOfManufacturer);
                        }
                        final String _tmpControlType;
                        if (_cursor.isNull(_cursorIndexOfControlType)) {
                            _tmpControlType = null;
                        } else {
                            _tmpControlType = _cursor.getString(_cursorIndexOfControlType);
                        }
                        final String _tmpFunction;
                        if (_cursor.isNull(_cursorIndexOfFunction)) {
                            _tmpFunction = null;
                        } else {
                            _tmpFunction = _cursor.getString(_cursorIndexOfFunction);
                        }
                        final String _tmpMachineType;
                        if (_cursor.isNull(_cursorIndexOfMachineType)) {
                            _tmpMachineType = null;
                        } else {
                            _tmpMachineType = _cursor.getString(_cursorIndexOfMachineType);
                        }
                        final String _tmpModelNum;
                        if (_cursor.isNull(_cursorIndexOfModelNum)) {
                            _tmpModelNum = null;
                        } else {
                            _tmpModelNum = _cursor.getString(_cursorIndexOfModelNum);
                        }
                        final String _tmpDescription;
                        if (_cursor.isNull(_cursorIndexOfDescription)) {
                            _tmpDescription = null;
                        } else {
                            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                        }
                        final String _tmp;
                        if (_cursor.isNull(_cursorIndexOfUploads)) {
                            _tmp = null;
                        } else {
                            _tmp = _cursor.getString(_cursorIndexOfUploads);
                        }
                        final ArrayList<ResInfo> _tmpUploads = converter.json2Object(_tmp);
                        final String _tmpResKeyList;
                        if (_cursor.isNull(_cursorIndexOfResKeyList)) {
                            _tmpResKeyList = null;
                        } else {
                            _tmpResKeyList = _cursor.getString(_cursorIndexOfResKeyList);
                        }
                        final long _tmpDate;
                        _tmpDate = _cursor.getLong(_cursorIndexOfDate);
                        _item = new Draft(_tmpMarket,_tmpMarketID,_tmpManufacturer,_tmpControlType,_tmpFunction,_tmpMachineType,_tmpModelNum,_tmpDescription,_tmpUploads,_tmpResKeyList,_tmpDate);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                }
            }

            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }

    /**
     * Maps the cursor's current row to a Draft without moving the cursor; the caller positions it,
     * as rawQuery does with moveToNext.
     */
    public Draft readDraft(final Cursor cursor) {
        // A column index of -1 means the column is not part of the result set
        final int columnIndexOfMarket = CursorUtil.getColumnIndex(cursor, "market");
        final int columnIndexOfMarketID = CursorUtil.getColumnIndex(cursor, "market_id");
        final int columnIndexOfManufacturer = CursorUtil.getColumnIndex(cursor, "manufacturer");
        final int columnIndexOfControlType = CursorUtil.getColumnIndex(cursor, "control_type");
        final int columnIndexOfFunction = CursorUtil.getColumnIndex(cursor, "function");
        final int columnIndexOfMachineType = CursorUtil.getColumnIndex(cursor, "machine_type");
        final int columnIndexOfModelNum = CursorUtil.getColumnIndex(cursor, "model_number");
        final int columnIndexOfDescription = CursorUtil.getColumnIndex(cursor, "description");
        final int columnIndexOfUploads = CursorUtil.getColumnIndex(cursor, "uploads");
        final int columnIndexOfResKeyList = CursorUtil.getColumnIndex(cursor, "res_key_list");
        final int columnIndexOfDate = CursorUtil.getColumnIndex(cursor, "date");
        final String _tmpMarket;
        if (columnIndexOfMarket == -1 || cursor.isNull(columnIndexOfMarket)) {
            _tmpMarket = null;
        } else {
            _tmpMarket = cursor.getString(columnIndexOfMarket);
        }
        final String _tmpMarketID;
        if (columnIndexOfMarketID == -1 || cursor.isNull(columnIndexOfMarketID)) {
            _tmpMarketID = null;
        } else {
            _tmpMarketID = cursor.getString(columnIndexOfMarketID);
        }
        final String _tmpManufacturer;
        if (columnIndexOfManufacturer == -1 || cursor.isNull(columnIndexOfManufacturer)) {
            _tmpManufacturer = null;
        } else {
            _tmpManufacturer = cursor.getString(columnIndexOfManufacturer);
        }
        final String _tmpControlType;
        if (columnIndexOfControlType == -1 || cursor.isNull(columnIndexOfControlType)) {
            _tmpControlType = null;
        } else {
            _tmpControlType = cursor.getString(columnIndexOfControlType);
        }
        final String _tmpFunction;
        if (columnIndexOfFunction == -1 || cursor.isNull(columnIndexOfFunction)) {
            _tmpFunction = null;
        } else {
            _tmpFunction = cursor.getString(columnIndexOfFunction);
        }
        final String _tmpMachineType;
        if (columnIndexOfMachineType == -1 || cursor.isNull(columnIndexOfMachineType)) {
            _tmpMachineType = null;
        } else {
            _tmpMachineType = cursor.getString(columnIndexOfMachineType);
        }
        final String _tmpModelNum;
        if (columnIndexOfModelNum == -1 || cursor.isNull(columnIndexOfModelNum)) {
            _tmpModelNum = null;
        } else {
            _tmpModelNum = cursor.getString(columnIndexOfModelNum);
        }
        final String _tmpDescription;
        if (columnIndexOfDescription == -1 || cursor.isNull(columnIndexOfDescription)) {
            _tmpDescription = null;
        } else {
            _tmpDescription = cursor.getString(columnIndexOfDescription);
        }
        // When the uploads column is absent, the list is null and the converter is not called;
        // when it is present but NULL, the null string still goes through json2Object.
        final ArrayList<ResInfo> _tmpUploads;
        if (columnIndexOfUploads == -1) {
            _tmpUploads = null;
        } else {
            final String _tmp;
            if (cursor.isNull(columnIndexOfUploads)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(columnIndexOfUploads);
            }
            _tmpUploads = converter.json2Object(_tmp);
        }
        final String _tmpResKeyList;
        if (columnIndexOfResKeyList == -1 || cursor.isNull(columnIndexOfResKeyList)) {
            _tmpResKeyList = null;
        } else {
            _tmpResKeyList = cursor.getString(columnIndexOfResKeyList);
        }
        final long _tmpDate;
        // A missing date column gives 0L; when the column is present, getLong is read with no NULL
        // check.
        if (columnIndexOfDate == -1) {
            _tmpDate = 0L;
        } else {
            _tmpDate = cursor.getLong(columnIndexOfDate);
        }
        return new Draft(_tmpMarket,_tmpMarketID,_tmpManufacturer,_tmpControlType,_tmpFunction,_tmpMachineType,_tmpModelNum,_tmpDescription,_tmpUploads,_tmpResKeyList,_tmpDate);
    }
}
