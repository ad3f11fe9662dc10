/*
 * Defines the Room database behind two tables, DbRestaurant and DbInfo, at schema version 1. Room
 * calls createOpenHelper, whose callback creates, drops and validates the tables. When the
 * database is opened, the callback stores the handle, starts invalidation tracking and then runs
 * any registered callbacks. createInvalidationTracker watches both tables so observers hear about
 * changes. clearAllTables empties both tables inside one transaction and then compacts the file.
 * restaurantDao hands out one RestaurantDao, creating it lazily under a lock.
 */
package com.talmetec.meals.domain.database.restaurant;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class RestaurantDatabase_Impl extends RestaurantDatabase {
    /**
     * Stays null until the first restaurantDao call; volatile so the unlocked read in
     * restaurantDao sees a fully built instance published by another thread.
     */
    private volatile RestaurantDao _restaurantDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The delegate carries schema version 1. The two strings passed after it are the identity
        // hash and the legacy hash, which RoomOpenHelper compares with the stored value on open to
        // detect a schema that does not match.
        RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // The column names, types and NOT NULL flags here must stay identical to the
                // TableInfo built in onValidateSchema, or every open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbRestaurant` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `displayName` TEXT, `website` TEXT, `primaryImage` TEXT, `secondaryImages` TEXT NOT NULL, `bookingTelephone` TEXT, `bookingRequired` INTEGER NOT NULL, `bookingUrl` TEXT, `description` TEXT, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `maxDiners` INTEGER NOT NULL, `chainId` TEXT, `exclusions` TEXT NOT NULL, `cuisines` TEXT NOT NULL, `cuisinesForSearch` TEXT NOT NULL, `firstCuisine` TEXT, `brand` TEXT NOT NULL, `offerName` TEXT NOT NULL, `offerAvailability` TEXT NOT NULL, `building` TEXT, `street` TEXT, `town` TEXT, `postcode` TEXT, `county` TEXT, `country` TEXT, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `DbInfo` (`id` INTEGER NOT NULL, `lastUpdated` TEXT NOT NULL, PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // Stores the identity hash in the single row keyed 42; it must equal the first
                // hash string given to RoomOpenHelper, or the next open reports a mismatch.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '63c1aa2a71bb8189d5e479ae4df16a8e')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Used for destructive migration: only the two data tables are dropped here, then
                // each registered callback is told through onDestructiveMigration.
                _db.execSQL("DROP TABLE IF EXISTS `DbRestaurant`");
                _db.execSQL("DROP TABLE IF EXISTS `DbInfo`");
                // mCallbacks is null when no callbacks were registered, so every callback loop is
                // guarded.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(_db);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase _db) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned before the invalidation tracker is set up and before
                // callbacks run, so both already see an open database.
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
                // Removes FTS sync triggers before a migration alters tables; this schema declares
                // no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity of 27 matches the column count. Each Column takes name,
                // type, notNull, primary key position, default value and origin.
                final HashMap<String, TableInfo.Column> _columnsDbRestaurant = new HashMap<String, TableInfo.Column>(27);
                // Only id has primary key position 1; every other column uses 0. For example, id
                // is TEXT with notNull true, matching `id` TEXT NOT NULL in createAllTables.
                _columnsDbRestaurant.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, 1));
                _columnsDbRestaurant.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
                // Columns declared without NOT NULL use notNull false; flipping one flag here
                // without changing the SQL makes equals fail.
                _columnsDbRestaurant.put("displayName", new TableInfo.Column("displayName", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("website", new TableInfo.Column("website", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("primaryImage", new TableInfo.Column("primaryImage", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("secondaryImages", new TableInfo.Column("secondaryImages", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("bookingTelephone", new TableInfo.Column("bookingTelephone", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("bookingRequired", new TableInfo.Column("bookingRequired", "INTEGER", true, 0, null, 1));
                _columnsDbRestaurant.put("bookingUrl", new TableInfo.Column("bookingUrl", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
                _columnsDbRestaurant.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
                _columnsDbRestaurant.put("maxDiners", new TableInfo.Column("maxDiners", "INTEGER", true, 0, null, 1));
                _columnsDbRestaurant.put("chainId", new TableInfo.Column("chainId", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("exclusions", new TableInfo.Column("exclusions", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("cuisines", new TableInfo.Column("cuisines", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("cuisinesForSearch", new TableInfo.Column("cuisinesForSearch", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("firstCuisine", new TableInfo.Column("firstCuisine", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("brand", new TableInfo.Column("brand", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("offerName", new TableInfo.Column("offerName", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("offerAvailability", new TableInfo.Column("offerAvailability", "TEXT", true, 0, null, 1));
                _columnsDbRestaurant.put("building", new TableInfo.Column("building", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("town", new TableInfo.Column("town", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("postcode", new TableInfo.Column("postcode", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("county", new TableInfo.Column("county", "TEXT", false, 0, null, 1));
                _columnsDbRestaurant.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                // Empty foreign key and index sets mean that an index added only in SQL would make
                // the table read back from disk unequal.
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbRestaurant = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbRestaurant = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbRestaurant = new TableInfo("DbRestaurant", _columnsDbRestaurant, _foreignKeysDbRestaurant, _indicesDbRestaurant);
                // Reads the live schema from the opened file so it can be compared field by field
                // with the expected TableInfo.
                final TableInfo _existingDbRestaurant = TableInfo.read(_db, "DbRestaurant");
                if (! _infoDbRestaurant.equals(_existingDbRestaurant)) {
                    // A false result carries the expected and found schemas; RoomOpenHelper turns
                    // it into an exception, so the database will not open.
                    return new RoomOpenHelper.ValidationResult(false, "DbRestaurant(com.talmetec.meals.domain.database.restaurant.DbRestaurant).\n"
                            + " Expected:\n" + _infoDbRestaurant + "\n"
                            + " Found:\n" + _existingDbRestaurant);
                }
                // Same check for DbInfo: an INTEGER primary key id and a non-null lastUpdated
                // text.
                final HashMap<String, TableInfo.Column> _columnsDbInfo = new HashMap<String, TableInfo.Column>(2);
                _columnsDbInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsDbInfo.put("lastUpdated", new TableInfo.Column("lastUpdated", "TEXT", true, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysDbInfo = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesDbInfo = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoDbInfo = new TableInfo("DbInfo", _columnsDbInfo, _foreignKeysDbInfo, _indicesDbInfo);
                final TableInfo _existingDbInfo = TableInfo.read(_db, "DbInfo");
                if (! _infoDbInfo.equals(_existingDbInfo)) {
                    return new RoomOpenHelper.ValidationResult(false, "DbInfo(com.talmetec.meals.domain.database.restaurant.DbInfo).\n"
                            + " Expected:\n" + _infoDbInfo + "\n"
                            + " Found:\n" + _existingDbInfo);
                }
                // Reached only when both tables match exactly.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "63c1aa2a71bb8189d5e479ae4df16a8e", "c9affdd77f5107f3053a0cbb6cc015d7");
        // The database file name comes from the Room configuration, and the open callback is the
        // RoomOpenHelper built above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The helper comes from the factory in the configuration, so the SQLite implementation can
        // be swapped without touching this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // There are no FTS shadow tables and no views, so both maps stay empty and the tracker
        // observes only the two named tables.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "DbRestaurant","DbInfo");
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the configuration allows main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes run in one transaction, so either both tables are emptied or neither
            // is.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `DbRestaurant`");
            _db.execSQL("DELETE FROM `DbInfo`");
            super.setTransactionSuccessful();
        } finally {
            // Ending the transaction in finally rolls it back if a delete threw.
            super.endTransaction();
            // The full WAL checkpoint writes the deletions into the main file before VACUUM; the
            // returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when an outer transaction
            // is still open.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public RestaurantDao restaurantDao() {
        // Fast path without locking once the DAO exists.
        if (_restaurantDao != null) {
            return _restaurantDao;
        } else {
            synchronized(this) {
                // Checks again under the lock so two threads racing past the first check create
                // only one RestaurantDao_Impl.
                if(_restaurantDao == null) {
                    _restaurantDao = new RestaurantDao_Impl(this);
                }
                return _restaurantDao;
            }
        }
    }
}
