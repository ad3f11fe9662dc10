/*
 * Builds and checks the SQLite schema for two Room tables: DbQuote, keyed by enquiryId, and
 * DbInfo, keyed by an integer id. createOpenHelper wraps a Room delegate in a helper made by the
 * configured factory. The delegate creates the tables on a new file, drops them on a destructive
 * migration, and compares the live schema with the expected columns. On open it stores the
 * database and then forwards events to any registered callbacks. The invalidation tracker watches
 * the same two tables, clearAllTables empties them, and quoteDao hands every caller one lazily
 * built DAO.
 */
package com.talnemex.library.comparison.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class QuoteDatabase_Impl extends QuoteDatabase {
  // Volatile so that the unlocked first read in quoteDao sees a DAO published by another thread's
  // synchronized block.
  private volatile QuoteDao _quoteDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration config) {
    // Schema version 1 goes to the delegate; RoomOpenHelper compares the identity hash strings
    // passed after it with the one stored in room_master_table to detect a schema change.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(final SupportSQLiteDatabase db) {
        // Only enquiryId is NOT NULL; the other six columns accept null, which onValidateSchema
        // mirrors with a not-null flag of false.
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbQuote` (`enquiryId` TEXT NOT NULL, `productName` TEXT, `productCode` TEXT, `enquiryStatus` TEXT, `enquiryDate` TEXT, `isReminderSet` INTEGER, `wasSeen` INTEGER, PRIMARY KEY(`enquiryId`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `DbInfo` (`id` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        // INSERT OR REPLACE keeps a single row under the fixed id, so creating the tables again
        // overwrites the stored hash rather than adding a second row.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b00623e73f993393c705aac74da14fe1')");
      }

      @Override
      public void dropAllTables(final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `DbQuote`");
        db.execSQL("DROP TABLE IF EXISTS `DbInfo`");
        // mCallbacks is null when no callbacks were registered, hence the guard; each callback is
        // told of the destructive migration only after both tables are dropped.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(final SupportSQLiteDatabase db) {
        // mDatabase is set before the invalidation tracker is initialized and before callbacks
        // run, so both can use the open database.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(final SupportSQLiteDatabase db) {
        // Builds the expected shape of each table and compares it with what TableInfo.read finds
        // in the file. The first table that differs ends validation with a message holding both
        // descriptions, so DbInfo is checked only after DbQuote matches.
        final HashMap<String, TableInfo.Column> _columnsDbQuote = new HashMap<String, TableInfo.Column>(7);
        // Arguments are name, type, not-null flag, position in the primary key (1 for the sole key
        // column, 0 for all others), default value and the final value as given.
        _columnsDbQuote.put("enquiryId", new TableInfo.Column("enquiryId", "TEXT", true, 1, null, 1));
        _columnsDbQuote.put("productName", new TableInfo.Column("productName", "TEXT", false, 0, null, 1));
        _columnsDbQuote.put("productCode", new TableInfo.Column("productCode", "TEXT", false, 0, null, 1));
        _columnsDbQuote.put("enquiryStatus", new TableInfo.Column("enquiryStatus", "TEXT", false, 0, null, 1));
        _columnsDbQuote.put("enquiryDate", new TableInfo.Column("enquiryDate", "TEXT", false, 0, null, 1));
        _columnsDbQuote.put("isReminderSet", new TableInfo.Column("isReminderSet", "INTEGER", false, 0, null, 1));
        _columnsDbQuote.put("wasSeen", new TableInfo.Column("wasSeen", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbQuote = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbQuote = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbQuote = new TableInfo("DbQuote", _columnsDbQuote, _foreignKeysDbQuote, _indicesDbQuote);
        final TableInfo _existingDbQuote = TableInfo.read(db, "DbQuote");
        if (!_infoDbQuote.equals(_existingDbQuote)) {
          return new RoomOpenHelper.ValidationResult(false, "DbQuote(com.talnemex.library.comparison.internal.database.DbQuote).\n"
                  + " Expected:\n" + _infoDbQuote + "\n"
                  + " Found:\n" + _existingDbQuote);
        }
        final HashMap<String, TableInfo.Column> _columnsDbInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsDbInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        // The default "''" mirrors DEFAULT '' in createAllTables; the two must describe the same
        // column for validation to pass.
        _columnsDbInfo.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, "''", 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbInfo = new TableInfo("DbInfo", _columnsDbInfo, _foreignKeysDbInfo, _indicesDbInfo);
        final TableInfo _existingDbInfo = TableInfo.read(db, "DbInfo");
        if (!_infoDbInfo.equals(_existingDbInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DbInfo(com.talnemex.library.comparison.internal.database.DbInfo).\n"
                  + " Expected:\n" + _infoDbInfo + "\n"
                  + " Found:\n" + _existingDbInfo);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPostMigrate(final SupportSQLiteDatabase db) {
      }
    }, "b00623e73f993393c705aac74da14fe1", "ac701b2c0e20b091787b9ae7939d6d72");
    // The helper opens the file named in the configuration and sends its create, open and upgrade
    // events to _openCallback.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfigBuilder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfigBuilder);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, only writes to DbQuote and DbInfo trigger invalidation.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbQuote","DbInfo");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread, because the deletes, checkpoint and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction, so a failing statement leaves neither table half
      // cleared.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DbQuote`");
      _db.execSQL("DELETE FROM `DbInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint runs. VACUUM is skipped while an outer
      // transaction is still open, because SQLite rejects VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Keyed by the DAO interface; the list of converter classes comes from QuoteDao_Impl.
    _typeConvertersMap.put(QuoteDao.class, QuoteDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // There are no auto-migration specs and no auto-migrations, so this method and the next return
    // empty collections.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList(new Migration[0]);
  }

  @Override
  public QuoteDao quoteDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second,
    // inside the lock, stops two threads that both saw null from building two instances.
    if (_quoteDao != null) {
      return _quoteDao;
    } else {
      synchronized(this) {
        if(_quoteDao == null) {
          _quoteDao = new QuoteDao_Impl(this);
        }
        return _quoteDao;
      }
    }
  }
}
