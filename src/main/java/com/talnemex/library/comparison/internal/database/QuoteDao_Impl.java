/*
 * Implements QuoteDao on a Room database holding two tables: DbQuote rows for quotes and DbInfo
 * metadata rows. Each public method wraps its SQL in a Callable and hands it to
 * CoroutinesRoom.execute, which suspends the caller until the work is done. Reads pass false with
 * a cancellation signal, and writes pass true and also open an explicit transaction on the shared
 * database. The constructor builds one insertion adapter per table and one reusable shared
 * statement per fixed write query. Read methods acquire a pooled RoomSQLiteQuery that their
 * callable releases once the cursor is closed. Nullable Boolean flags are stored as SQLite
 * integers 1 and 0, with NULL kept as NULL.
 */
package com.talnemex.library.comparison.internal.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class QuoteDao_Impl implements QuoteDao {
    /**
     * Database shared by every adapter, statement and callable below; all transactions in this
     * class begin and end on it.
     */
    private final RoomDatabase __db;
    /**
     * Batch-inserts DbQuote rows with the INSERT OR IGNORE query defined in
     * DbQuoteInsertionAdapter.
     */
    private final EntityInsertionAdapter<DbQuote> __insertionAdapterOfDbQuote;
    /**
     * Writes DbInfo rows with the INSERT OR REPLACE query defined in DbInfoInsertionAdapter.
     */
    private final EntityInsertionAdapter<DbInfo> __insertionAdapterOfDbInfo;
    /**
     * Shared statements compile their SQL once and are reused. Each acquire() must be matched by a
     * release() after use, which the write methods do in their finally blocks.
     */
    private final SharedSQLiteStatement __preparedStmtOfRemoveQuotes;
    private final SharedSQLiteStatement __preparedStmtOfRemoveQuoteByEnquiryId;
    private final SharedSQLiteStatement __preparedStmtOfUpdateQuoteViewedStatus;
    private final SharedSQLiteStatement __preparedStmtOfSetReminder;

    /**
     * Binds a DbQuote's seven values to the positional parameters of the insert query. Parameter n
     * must match the nth column listed in createQuery, so adding or reordering a column means
     * changing both places.
     */
    class DbQuoteInsertionAdapter extends EntityInsertionAdapter<DbQuote> {
        DbQuoteInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, DbQuote dbQuote) {
            // Null fields are bound explicitly as NULL. The same statement is reused for every row
            // of a batch, so skipping a bind could leave the previous row's value in place.
            if (dbQuote.getEnquiryId() == null) {
                supportSQLiteStatement.bindNull(1);
            } else {
                supportSQLiteStatement.bindString(1, dbQuote.getEnquiryId());
            }
            if (dbQuote.getProductName() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, dbQuote.getProductName());
            }
            if (dbQuote.getProductCode() == null) {
                supportSQLiteStatement.bindNull(3);
            } else {
                supportSQLiteStatement.bindString(3, dbQuote.getProductCode());
            }
            if (dbQuote.getEnquiryStatus() == null) {
                supportSQLiteStatement.bindNull(4);
            } else {
                supportSQLiteStatement.bindString(4, dbQuote.getEnquiryStatus());
            }
            if (dbQuote.getEnquiryDate() == null) {
                supportSQLiteStatement.bindNull(5);
            } else {
                supportSQLiteStatement.bindString(5, dbQuote.getEnquiryDate());
            }
            // The nullable Boolean becomes 1 for true and 0 for false, and stays null for null, so
            // all three states survive the round trip. For example, Boolean.FALSE binds 0, not
            // NULL.
            Boolean isReminderSet = dbQuote.isReminderSet();
            // num starts as null and is only filled in for wasSeen below.
            Integer num = null;
            Integer valueOf = isReminderSet == null ? null : Integer.valueOf(isReminderSet.booleanValue() ? 1 : 0);
            if (valueOf == null) {
                supportSQLiteStatement.bindNull(6);
            } else {
                supportSQLiteStatement.bindLong(6, (long) valueOf.intValue());
            }
            // Same three-way mapping for wasSeen, reusing num. If wasSeen is null, num keeps its
            // initial null and column 7 gets NULL.
            Boolean wasSeen = dbQuote.getWasSeen();
            if (wasSeen != null) {
                num = Integer.valueOf(wasSeen.booleanValue() ? 1 : 0);
            }
            if (num == null) {
                supportSQLiteStatement.bindNull(7);
            } else {
                supportSQLiteStatement.bindLong(7, (long) num.intValue());
            }
        }

        @Override
        public String createQuery() {
            // OR IGNORE makes SQLite skip any row that would break a key or unique constraint
            // instead of raising an error. The stored row, including its isReminderSet and wasSeen
            // flags, is left as it was.
            return "INSERT OR IGNORE INTO `DbQuote` (`enquiryId`,`productName`,`productCode`,`enquiryStatus`,`enquiryDate`,`isReminderSet`,`wasSeen`) VALUES (?,?,?,?,?,?,?)";
        }
    }

    class DbInfoInsertionAdapter extends EntityInsertionAdapter<DbInfo> {
        DbInfoInsertionAdapter(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public void bind(SupportSQLiteStatement supportSQLiteStatement, DbInfo dbInfo) {
            // id goes to position 1 and the nullable lastUpdated to position 2, in the column
            // order of the query.
            supportSQLiteStatement.bindLong(1, (long) dbInfo.getId());
            if (dbInfo.getLastUpdated() == null) {
                supportSQLiteStatement.bindNull(2);
            } else {
                supportSQLiteStatement.bindString(2, dbInfo.getLastUpdated());
            }
        }

        @Override
        public String createQuery() {
            // OR REPLACE removes any row whose key conflicts and then inserts the new one, so
            // storing a DbInfo with an existing id overwrites that row rather than failing.
            return "INSERT OR REPLACE INTO `DbInfo` (`id`,`lastUpdated`) VALUES (?,?)";
        }
    }

    class RemoveQuotesStatement extends SharedSQLiteStatement {
        RemoveQuotesStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Deletes every quote row; the DbInfo table is untouched.
            return "DELETE FROM DbQuote";
        }
    }

    class RemoveQuoteByEnquiryIdStatement extends SharedSQLiteStatement {
        RemoveQuoteByEnquiryIdStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // IS instead of = makes the comparison null-safe: binding NULL matches rows whose
            // enquiryId is NULL, whereas = NULL would match nothing.
            return "DELETE FROM DbQuote WHERE enquiryId IS ?";
        }
    }

    class UpdateQuoteViewedStatusStatement extends SharedSQLiteStatement {
        UpdateQuoteViewedStatusStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Parameter 1 is the new flag as 0 or 1 and parameter 2 is the enquiry id. The id is
            // compared with IS, so a null id targets rows with a NULL enquiryId.
            return "UPDATE DbQuote SET wasSeen = ? WHERE enquiryId IS ?";
        }
    }

    class SetReminderStatement extends SharedSQLiteStatement {
        SetReminderStatement(RoomDatabase roomDatabase) {
            super(roomDatabase);
        }

        @Override
        public String createQuery() {
            // Same shape as the viewed-status update: flag first, enquiry id second.
            return "UPDATE DbQuote SET isReminderSet = ? WHERE enquiryId IS ?";
        }
    }

    /**
     * Reads at most one DbInfo row and returns null when the table is empty. The query is owned by
     * this callable and is returned to Room's pool in finally, so an instance must run only once.
     */
    class GetDbInfoCallable implements Callable<DbInfo> {
        final RoomSQLiteQuery statement;

        GetDbInfoCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this.statement = roomSQLiteQuery;
        }

        @Override
        public DbInfo call() throws Exception {
            Cursor queryRoom = DBUtil.query(QuoteDao_Impl.this.__db, statement, false, null);
            try {
                // Column indices are looked up by name once, before any row is read. The lookup
                // throws if a column is missing, so a renamed column fails here rather than
                // returning misplaced data.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryRoom, "id");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryRoom, "lastUpdated");
                DbInfo dbInfo = null;
                // moveToFirst is false on an empty table, which leaves dbInfo null.
                if (queryRoom.moveToFirst()) {
                    DbInfo dbInfo2 = new DbInfo(queryRoom.getInt(columnIndexOrThrow), queryRoom.isNull(columnIndexOrThrow2) ? null : queryRoom.getString(columnIndexOrThrow2));
                    dbInfo = dbInfo2;
                }
                return dbInfo;
            } finally {
                // The cursor is closed and the pooled query released even when reading throws.
                queryRoom.close();
                statement.release();
            }
        }
    }

    /**
     * Maps the lookup by enquiry id to a DbQuote, or to null when no row matches.
     */
    class GetQuoteByEnquiryIdCallable implements Callable<DbQuote> {
        final RoomSQLiteQuery statement;

        GetQuoteByEnquiryIdCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this.statement = roomSQLiteQuery;
        }

        @Override
        public DbQuote call() throws Exception {
            Cursor queryRoom = DBUtil.query(QuoteDao_Impl.this.__db, statement, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryRoom, "enquiryId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryRoom, "productName");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryRoom, "productCode");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryRoom, "enquiryStatus");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryRoom, "enquiryDate");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryRoom, "isReminderSet");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryRoom, "wasSeen");
                DbQuote dbQuote = null;
                // If several rows match, only the first one returned by the cursor is mapped.
                if (queryRoom.moveToFirst()) {
                    String str = queryRoom.isNull(columnIndexOrThrow) ? null : queryRoom.getString(columnIndexOrThrow);
                    String string = queryRoom.isNull(columnIndexOrThrow2) ? null : queryRoom.getString(columnIndexOrThrow2);
                    String string2 = queryRoom.isNull(columnIndexOrThrow3) ? null : queryRoom.getString(columnIndexOrThrow3);
                    String string3 = queryRoom.isNull(columnIndexOrThrow4) ? null : queryRoom.getString(columnIndexOrThrow4);
                    String string4 = queryRoom.isNull(columnIndexOrThrow5) ? null : queryRoom.getString(columnIndexOrThrow5);
                    // Integer flags map back to Boolean: NULL stays null, 0 becomes false and any
                    // other value becomes true. For example, a stored 1 and a stored 2 both give
                    // TRUE.
                    Integer valueOf = queryRoom.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(queryRoom.getInt(columnIndexOrThrow6));
                    Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                    Integer valueOf3 = queryRoom.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(queryRoom.getInt(columnIndexOrThrow7));
                    Boolean valueOf4 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                    // Arguments follow the same column order used by the insert binding.
                    dbQuote = new DbQuote(str, string, string2, string3, string4, valueOf2, valueOf4);
                }
                return dbQuote;
            } finally {
                queryRoom.close();
                statement.release();
            }
        }
    }

    /**
     * Maps every DbQuote row into a list; an empty table yields an empty list, never null.
     */
    class GetQuotesCallable implements Callable<List<DbQuote>> {
        final RoomSQLiteQuery statement;

        GetQuotesCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this.statement = roomSQLiteQuery;
        }

        @Override
        public List<DbQuote> call() throws Exception {
            Cursor queryRoom = DBUtil.query(QuoteDao_Impl.this.__db, statement, false, null);
            try {
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(queryRoom, "enquiryId");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(queryRoom, "productName");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(queryRoom, "productCode");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(queryRoom, "enquiryStatus");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(queryRoom, "enquiryDate");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(queryRoom, "isReminderSet");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(queryRoom, "wasSeen");
                // getCount sizes the list to the row count up front, so it does not grow during
                // the loop.
                List<DbQuote> list = new ArrayList<>(queryRoom.getCount());
                // A fresh cursor sits before the first row, so moveToNext visits each row exactly
                // once.
                while (queryRoom.moveToNext()) {
                    String str = queryRoom.isNull(columnIndexOrThrow) ? null : queryRoom.getString(columnIndexOrThrow);
                    String string = queryRoom.isNull(columnIndexOrThrow2) ? null : queryRoom.getString(columnIndexOrThrow2);
                    String string2 = queryRoom.isNull(columnIndexOrThrow3) ? null : queryRoom.getString(columnIndexOrThrow3);
                    String string3 = queryRoom.isNull(columnIndexOrThrow4) ? null : queryRoom.getString(columnIndexOrThrow4);
                    String string4 = queryRoom.isNull(columnIndexOrThrow5) ? null : queryRoom.getString(columnIndexOrThrow5);
                    Integer valueOf = queryRoom.isNull(columnIndexOrThrow6) ? null : Integer.valueOf(queryRoom.getInt(columnIndexOrThrow6));
                    Boolean valueOf2 = valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0);
                    Integer valueOf3 = queryRoom.isNull(columnIndexOrThrow7) ? null : Integer.valueOf(queryRoom.getInt(columnIndexOrThrow7));
                    Boolean valueOf4 = valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0);
                    list.add(new DbQuote(str, string, string2, string3, string4, valueOf2, valueOf4));
                }
                return list;
            } finally {
                queryRoom.close();
                statement.release();
            }
        }
    }

    /**
     * All helpers share the given database, so a transaction begun on __db covers the statements
     * they run.
     */
    public QuoteDao_Impl(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertionAdapterOfDbQuote = new DbQuoteInsertionAdapter(roomDatabase);
        this.__insertionAdapterOfDbInfo = new DbInfoInsertionAdapter(roomDatabase);
        this.__preparedStmtOfRemoveQuotes = new RemoveQuotesStatement(roomDatabase);
        this.__preparedStmtOfRemoveQuoteByEnquiryId = new RemoveQuoteByEnquiryIdStatement(roomDatabase);
        this.__preparedStmtOfUpdateQuoteViewedStatus = new UpdateQuoteViewedStatusStatement(roomDatabase);
        this.__preparedStmtOfSetReminder = new SetReminderStatement(roomDatabase);
    }

    /**
     * Returns an empty list because every column is a string or an integer-coded Boolean mapped
     * inline here, so no converter classes are needed.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * Like every method here, returns either the result or the coroutine suspension marker, as
     * suspend functions do when called from Java.
     */
    @Override
    public Object getDbInfo(Continuation<? super DbInfo> continuation) {
        GetDbInfoCallable callable = new GetDbInfoCallable(RoomSQLiteQuery.acquire("SELECT * FROM DbInfo LIMIT 1", 0));
        // false marks a read that runs without a write transaction. The cancellation signal lets
        // cancelling the coroutine abort the query.
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public Object getQuoteByEnquiryId(String enquiryId, Continuation<? super DbQuote> continuation) {
        // The pooled query has one parameter slot. It is bound here and later released by the
        // callable after the cursor closes.
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire("SELECT * FROM DbQuote WHERE enquiryId IS ?", 1);
        // A null id is bound as NULL, which the IS comparison matches against rows with a NULL
        // enquiryId.
        if (enquiryId == null) {
            acquire.bindNull(1);
        } else {
            acquire.bindString(1, enquiryId);
        }
        RoomDatabase roomDatabase = this.__db;
        CancellationSignal createCancellationSignal = DBUtil.createCancellationSignal();
        GetQuoteByEnquiryIdCallable callable = new GetQuoteByEnquiryIdCallable(acquire);
        return CoroutinesRoom.execute(roomDatabase, false, createCancellationSignal, callable, continuation);
    }

    @Override
    public Object getQuotes(Continuation<? super List<DbQuote>> continuation) {
        // The query has no parameters, so it is acquired with zero slots and runs as is.
        GetQuotesCallable callable = new GetQuotesCallable(RoomSQLiteQuery.acquire("SELECT * FROM DbQuote", 0));
        return CoroutinesRoom.execute(this.__db, false, DBUtil.createCancellationSignal(), callable, continuation);
    }

    @Override
    public Object insertQuotes(List<DbQuote> quotes, Continuation<? super Unit> continuation) {
        // true runs the callable as a write. The explicit transaction inside makes the whole batch
        // one unit, so an exception on any row rolls back the rows inserted before it.
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                QuoteDao_Impl.this.__db.beginTransaction();
                try {
                    QuoteDao_Impl.this.__insertionAdapterOfDbQuote.insert(quotes);
                    // setTransactionSuccessful must come after the insert and before
                    // endTransaction. If insert throws, this line is skipped and endTransaction
                    // rolls the work back.
                    QuoteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuoteDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object removeQuoteByEnquiryId(String enquiryId, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // Parameters are bound before the transaction begins. The statement is taken from
                // its shared holder and handed back in finally once the transaction has ended.
                SupportSQLiteStatement acquire = QuoteDao_Impl.this.__preparedStmtOfRemoveQuoteByEnquiryId.acquire();
                if (enquiryId == null) {
                    acquire.bindNull(1);
                } else {
                    acquire.bindString(1, enquiryId);
                }
                QuoteDao_Impl.this.__db.beginTransaction();
                try {
                    // An id with no matching row deletes nothing and is not treated as an error.
                    acquire.executeUpdateDelete();
                    QuoteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuoteDao_Impl.this.__db.endTransaction();
                    // Releasing after endTransaction lets the next call reuse the same compiled
                    // statement.
                    QuoteDao_Impl.this.__preparedStmtOfRemoveQuoteByEnquiryId.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object removeQuotes(Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = QuoteDao_Impl.this.__preparedStmtOfRemoveQuotes.acquire();
                QuoteDao_Impl.this.__db.beginTransaction();
                try {
                    // Removes all quote rows with one statement inside the transaction.
                    acquire.executeUpdateDelete();
                    QuoteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuoteDao_Impl.this.__db.endTransaction();
                    QuoteDao_Impl.this.__preparedStmtOfRemoveQuotes.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object setReminder(String enquiryId, boolean isReminderSet, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = QuoteDao_Impl.this.__preparedStmtOfSetReminder.acquire();
                // The primitive flag is stored as 1 or 0, so unlike insertQuotes this method can
                // never write NULL into isReminderSet.
                acquire.bindLong(1, (long) (isReminderSet ? 1 : 0));
                if (enquiryId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, enquiryId);
                }
                QuoteDao_Impl.this.__db.beginTransaction();
                try {
                    // Updates every row whose enquiryId IS the bound id; zero matches leave the
                    // table unchanged.
                    acquire.executeUpdateDelete();
                    QuoteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuoteDao_Impl.this.__db.endTransaction();
                    QuoteDao_Impl.this.__preparedStmtOfSetReminder.release(acquire);
                }
            }
        }, continuation);
    }

    @Override
    public Object storeDbInfo(DbInfo dbInfo, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                QuoteDao_Impl.this.__db.beginTransaction();
                try {
                    // Goes through the OR REPLACE adapter, so a row with the same id is
                    // overwritten.
                    QuoteDao_Impl.this.__insertionAdapterOfDbInfo.insert(dbInfo);
                    QuoteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuoteDao_Impl.this.__db.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateQuoteViewedStatus(String enquiryId, boolean wasSeen, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                SupportSQLiteStatement acquire = QuoteDao_Impl.this.__preparedStmtOfUpdateQuoteViewedStatus.acquire();
                // true stores 1 and false stores 0, the same integers the read callables turn back
                // into Booleans.
                acquire.bindLong(1, (long) (wasSeen ? 1 : 0));
                if (enquiryId == null) {
                    acquire.bindNull(2);
                } else {
                    acquire.bindString(2, enquiryId);
                }
                QuoteDao_Impl.this.__db.beginTransaction();
                try {
                    // As with the other updates, a missing enquiry id changes no rows and raises
                    // no error.
                    acquire.executeUpdateDelete();
                    QuoteDao_Impl.this.__db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    QuoteDao_Impl.this.__db.endTransaction();
                    QuoteDao_Impl.this.__preparedStmtOfUpdateQuoteViewedStatus.release(acquire);
                }
            }
        }, continuation);
    }
}
