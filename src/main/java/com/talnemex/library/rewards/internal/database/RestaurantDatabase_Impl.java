/*
 * Stores restaurant records in SQLite through Room, using two tables: DbRestaurant holds one row
 * per restaurant keyed by a text id, and DbInfo holds a lastUpdated text keyed by an integer id.
 * createOpenHelper wires a RoomOpenHelper delegate whose callbacks create or drop the tables,
 * compare the on-disk schema with the expected columns and, on open, hand the database to the
 * invalidation tracker built by createInvalidationTracker. createAllTables, dropAllTables,
 * onValidateSchema, clearAllTables and the tracker each name the same two tables, so a table added
 * to one of them must be added to all of them. restaurantDao lazily creates one DAO bound to this
 * database instance and hands the same object to every caller.
 */
package com.talnemex.library.rewards.internal.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class RestaurantDatabase_Impl extends RestaurantDatabase {
  /**
   * Holds the DAO once restaurantDao has built it. It is volatile so that a thread reading it
   * outside the lock in restaurantDao sees a fully constructed object rather than a stale null.
   */
  private volatile RestaurantDao _restaurantDao;

  @Override
  public void clearAllTables() {
    // Room's assertNotMainThread rejects calls from the main thread, because the deletes,
    // checkpoint and VACUUM below block while they run.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Both deletes run in one transaction. Either both tables are emptied, or, if an execSQL
      // throws, endTransaction rolls back and neither is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `DbRestaurant`");
      _db.execSQL("DELETE FROM `DbInfo`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful was reached. It sits in finally so
      // that a failed delete still releases the transaction.
      super.endTransaction();
      // A full WAL checkpoint writes the committed deletes into the main database file before the
      // VACUUM. The cursor returned by query is closed at once because only the side effect is
      // needed.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection, for example when clearAllTables is called from within one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no views, so both maps are empty. The tracker watches
    // only DbRestaurant and DbInfo and notifies observers of queries on them when either table
    // changes.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRestaurant","DbInfo");
  }

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1. RoomOpenHelper calls createAllTables when a new file
    // is created, dropAllTables during a destructive migration, and onValidateSchema after
    // creation or migration. The first hash argument must equal the value that createAllTables
    // writes into room_master_table, or the identity check on open fails.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS lets this run again after dropAllTables, or on a file that already has the
        // table. The column types and NOT NULL flags here must match _columnsDbRestaurant in
        // onValidateSchema exactly, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbRestaurant` (`id` TEXT NOT NULL, `name` TEXT, `brand` TEXT, `displayName` TEXT, `chainId` TEXT, `cuisines` TEXT NOT NULL, `primaryImage` TEXT, `offers` TEXT, `building` TEXT, `street` TEXT, `town` TEXT, `postcode` TEXT, `county` TEXT, `country` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `serviceDineOut` INTEGER NOT NULL, `serviceDelivery` INTEGER NOT NULL, `serviceCollection` INTEGER NOT NULL, `servicePizzaDelivery` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // The DEFAULT clause on lastUpdated must match the default literal given for that column
        // in onValidateSchema, because TableInfo compares column defaults too.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `DbInfo` (`id` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL DEFAULT '', PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Writes the identity hash that RoomOpenHelper later compares when opening the file.
        // INSERT OR REPLACE keeps a single row under the fixed id, however often this runs.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '21d7ccc9b00270dbe55526b7dadfbd1e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops the data, then tells each registered callback through onDestructiveMigration. The
        // callback loop is guarded because mCallbacks may be null.
        _db.execSQL("DROP TABLE IF EXISTS `DbRestaurant`");
        _db.execSQL("DROP TABLE IF EXISTS `DbInfo`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase and the invalidation tracker are set up before the user callbacks run, so a
        // callback that queries or observes the database finds both ready.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes Room's FTS content-sync triggers before any migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Builds the expected shape of DbRestaurant and compares it with what TableInfo.read finds
        // on disk. Each Column takes a name, an SQL type, notNull, a primary-key position (1 for
        // id, 0 otherwise) and a default, and the map capacity of 20 equals the column count. For
        // example, if the file's DbRestaurant lacks servicePizzaDelivery, the two TableInfo
        // objects differ, and the method returns an invalid result that prints both descriptions.
        final HashMap<String, TableInfo.Column> _columnsDbRestaurant = new HashMap<String, TableInfo.Column>(20);
        _columnsDbRestaurant.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("brand", new TableInfo.Column("brand", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("chainId", new TableInfo.Column("chainId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("cuisines", new TableInfo.Column("cuisines", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("primaryImage", new TableInfo.Column("primaryImage", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("offers", new TableInfo.Column("offers", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("town", new TableInfo.Column("town", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("serviceDineOut", new TableInfo.Column("serviceDineOut", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("serviceDelivery", new TableInfo.Column("serviceDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("serviceCollection", new TableInfo.Column("serviceCollection", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsDbRestaurant.put("servicePizzaDelivery", new TableInfo.Column("servicePizzaDelivery", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbRestaurant = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbRestaurant = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbRestaurant = new TableInfo("DbRestaurant", _columnsDbRestaurant, _foreignKeysDbRestaurant, _indicesDbRestaurant);
        final TableInfo _existingDbRestaurant = TableInfo.read(_db, "DbRestaurant");
        // Checking stops at the first mismatch, so DbInfo is examined only when DbRestaurant
        // matches.
        if (!_infoDbRestaurant.equals(_existingDbRestaurant)) {
          return new RoomOpenHelper.ValidationResult(false, "DbRestaurant(com.talnemex.library.rewards.internal.database.DbRestaurant).\n"
                  + " Expected:\n" + _infoDbRestaurant + "\n"
                  + " Found:\n" + _existingDbRestaurant);
        }
        final HashMap<String, TableInfo.Column> _columnsDbInfo = new HashMap<String, TableInfo.Column>(2);
        _columnsDbInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // lastUpdated is the only column here with a default, and its quoted literal mirrors the
        // DEFAULT clause in createAllTables.
        _columnsDbInfo.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, "''", TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDbInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDbInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDbInfo = new TableInfo("DbInfo", _columnsDbInfo, _foreignKeysDbInfo, _indicesDbInfo);
        final TableInfo _existingDbInfo = TableInfo.read(_db, "DbInfo");
        if (!_infoDbInfo.equals(_existingDbInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "DbInfo(com.talnemex.library.rewards.internal.database.DbInfo).\n"
                  + " Expected:\n" + _infoDbInfo + "\n"
                  + " Found:\n" + _existingDbInfo);
        }
        // Reached only when both tables match; a valid result carries no message.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "21d7ccc9b00270dbe55526b7dadfbd1e", "3eea5353cc89d8d1207589e17b84cc22");
    // The helper gets the file name from the configuration and uses the RoomOpenHelper as its
    // callback, so every create, upgrade and open of that file passes through the delegate above.
    // The factory in the configuration chooses the SQLite implementation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations are declared, so the list is empty whatever specs are passed in.
    return Arrays.asList();
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty for the same reason: with no automatic migrations, no spec classes are required.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO class to the type-converter classes it needs, so Room can check that the
    // converters it requires were supplied. RestaurantDao_Impl provides its own list.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RestaurantDao.class, RestaurantDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public RestaurantDao restaurantDao() {
    // Double-checked locking. The unsynchronized read serves every call after the first, and the
    // second null check inside the lock stops two threads that both saw null from creating two
    // DAOs.
    if (_restaurantDao != null) {
      return _restaurantDao;
    } else {
      synchronized(this) {
        if(_restaurantDao == null) {
          _restaurantDao = new RestaurantDao_Impl(this);
        }
        return _restaurantDao;
      }
    }
  }
}
