/*
 * Maps restaurant rows and a single info row between a SQLite database reached through Room and
 * Java objects, and exposes each operation as an RxJava type. Writes go through two insertion
 * adapters that bind object fields to INSERT OR REPLACE statements inside a transaction. Reads
 * prepare their query up front and, once subscribed, turn cursor rows into DbRestaurant,
 * DbSmallRestaurant, DbRestaurantPin, DbNearbyRestaurant or DbInfo objects. One
 * RestaurantConverters instance turns list and offer fields into strings on write and back on
 * read, so both directions must agree on column names and order. Two read methods re-run whenever
 * the DbRestaurant table changes, so writes made here push fresh lists to their subscribers.
 */
package com.talmetec.meals.domain.database.restaurant;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * No public method touches the database when called: the work runs only when the returned
 * Completable, Maybe, Single or Observable is subscribed, and it runs again for each new
 * subscription.
 */
public final class RestaurantDao_Impl implements RestaurantDao {
  /**
   * Database shared by both adapters and every query below; all transactions and cursors in this
   * class are opened through it.
   */
  private final RoomDatabase __db;

  /**
   * Built once in the constructor and reused for every insertRestaurants call, so its SQL comes
   * from createQuery and its values from bind.
   */
  private final EntityInsertionAdapter<DbRestaurant> __insertionAdapterOfDbRestaurant;

  /**
   * Shared by the write path in bind and the read path in getRestaurant. It turns images,
   * exclusions, cuisines and offer availability into single string columns and back, so a change
   * to one direction must be matched in the other.
   */
  private final RestaurantConverters __restaurantConverters = new RestaurantConverters();

  /**
   * Single-row writer for DbInfo, used only by storeDbInfo.
   */
  private final EntityInsertionAdapter<DbInfo> __insertionAdapterOfDbInfo;

  /**
   * Both adapters must be created here, before any method runs, because the Callables below read
   * them without checking for null.
   */
  public RestaurantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRestaurant = new EntityInsertionAdapter<DbRestaurant>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row that collides with an existing row on a unique or primary key
        // constraint replaces that row instead of failing the insert. The 27 placeholders are
        // filled by bind strictly by position, so this column list and the bind indexes must
        // change together.
        return "INSERT OR REPLACE INTO `DbRestaurant` (`id`,`name`,`displayName`,`website`,`primaryImage`,`secondaryImages`,`bookingTelephone`,`bookingRequired`,`bookingUrl`,`description`,`latitude`,`longitude`,`maxDiners`,`chainId`,`exclusions`,`cuisines`,`cuisinesForSearch`,`firstCuisine`,`brand`,`offerName`,`offerAvailability`,`building`,`street`,`town`,`postcode`,`county`,`country`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbRestaurant value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDisplayName());
        }
        if (value.getWebsite() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getWebsite());
        }
        if (value.getPrimaryImage() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getPrimaryImage());
        }
        // The list is collapsed to one string by the converter; if the converter returns null, the
        // column gets NULL rather than an empty string.
        final String _tmp = __restaurantConverters.fromImages(value.getSecondaryImages());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getBookingTelephone() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getBookingTelephone());
        }
        // SQLite has no boolean type, so true is stored as 1 and false as 0; getRestaurant reads
        // any nonzero value back as true.
        final int _tmp_1 = value.getBookingRequired() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        if (value.getBookingUrl() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getBookingUrl());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDescription());
        }
        // Coordinates are bound as doubles and the diner count as a long with no null branch; the
        // read methods fetch the coordinates back with getFloat.
        stmt.bindDouble(11, value.getLatitude());
        stmt.bindDouble(12, value.getLongitude());
        stmt.bindLong(13, value.getMaxDiners());
        if (value.getChainId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getChainId());
        }
        // Exclusions and cuisines are both stored as converter strings in columns 15 and 16, and
        // each null result becomes NULL.
        final String _tmp_2 = __restaurantConverters.fromExclusions(value.getExclusions());
        if (_tmp_2 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_2);
        }
        final String _tmp_3 = __restaurantConverters.fromCuisines(value.getCuisines());
        if (_tmp_3 == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, _tmp_3);
        }
        if (value.getCuisinesForSearch() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCuisinesForSearch());
        }
        if (value.getFirstCuisine() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getFirstCuisine());
        }
        if (value.getBrand() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getBrand());
        }
        if (value.getOfferName() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOfferName());
        }
        // Offer availability is an object, not a string, so it also goes through the converter
        // before being stored in column 21.
        final String _tmp_4 = __restaurantConverters.fromOfferAvailability(value.getOfferAvailability());
        if (_tmp_4 == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, _tmp_4);
        }
        // The address is flattened into the last six columns, 22 to 27, in the order building,
        // street, town, postcode, county, country.
        final DbAddress _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getBuilding() == null) {
            stmt.bindNull(22);
          } else {
            stmt.bindString(22, _tmpAddress.getBuilding());
          }
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(23);
          } else {
            stmt.bindString(23, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getTown() == null) {
            stmt.bindNull(24);
          } else {
            stmt.bindString(24, _tmpAddress.getTown());
          }
          if (_tmpAddress.getPostcode() == null) {
            stmt.bindNull(25);
          } else {
            stmt.bindString(25, _tmpAddress.getPostcode());
          }
          if (_tmpAddress.getCounty() == null) {
            stmt.bindNull(26);
          } else {
            stmt.bindString(26, _tmpAddress.getCounty());
          }
          if (_tmpAddress.getCountry() == null) {
            stmt.bindNull(27);
          } else {
            stmt.bindString(27, _tmpAddress.getCountry());
          }
        } else {
          // A null address stores six NULLs. Readers rebuild an address only if some of these
          // columns are non-null, so a null address and an address with all six fields null are
          // stored alike and both read back as null.
          stmt.bindNull(22);
          stmt.bindNull(23);
          stmt.bindNull(24);
          stmt.bindNull(25);
          stmt.bindNull(26);
          stmt.bindNull(27);
        }
      }
    };
    this.__insertionAdapterOfDbInfo = new EntityInsertionAdapter<DbInfo>(__db) {
      @Override
      public String createQuery() {
        // Only the id and the timestamp string are stored, and OR REPLACE lets a DbInfo with an id
        // already present overwrite that row.
        return "INSERT OR REPLACE INTO `DbInfo` (`id`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbInfo value) {
        // The id is bound with no null check, while lastUpdated becomes NULL when absent.
        stmt.bindLong(1, value.getId());
        if (value.getLastUpdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastUpdated());
        }
      }
    };
  }

  @Override
  public Completable insertRestaurants(final List<DbRestaurant> restaurants) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        // Order matters: begin, write, mark successful, then end in finally. Ending without the
        // success mark discards the writes, and the finally ensures the transaction is closed even
        // when an exception propagates to the Completable as an error.
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbRestaurant.insert(restaurants);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable removeRestaurants(final List<String> restaurantIds) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DbRestaurant WHERE id IN (");
        // One "?" is appended per id, comma-separated. An empty list leaves "IN ()", which SQLite
        // accepts and which matches no row, so nothing is deleted.
        StringUtil.appendPlaceholders(_stringBuilder, restaurantIds.size());
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled inside the Callable on each run because the placeholder count
        // depends on the list size, so it cannot be prepared once in advance.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Indexes start at 1 and follow list order. A null entry binds NULL, and since "id = NULL"
        // is never true in SQL, it deletes nothing.
        for (String _item : restaurantIds) {
          if (_item == null) {
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex ++;
        }
        // The statement is already compiled and bound when the transaction opens. Only the delete
        // itself is covered, and it is rolled back if it throws.
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Completable storeDbInfo(final DbInfo dbInfo) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfDbInfo.insert(dbInfo);
          __db.setTransactionSuccessful();
          return null;
        } finally {
          __db.endTransaction();
        }
      }
    });
  }

  @Override
  public Maybe<DbInfo> getDbInfo() {
    // LIMIT 1 with no ORDER BY returns whichever row SQLite yields first, so with more than one
    // DbInfo row the chosen row is not fixed.
    final String _sql = "SELECT * FROM DbInfo LIMIT 1";
    // The query object is taken from Room's pool when getDbInfo is called, not at subscription. It
    // goes back to the pool only in finalize, so it stays usable for repeated subscriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Maybe.fromCallable treats a null return as "no value", so an empty table makes the Maybe
    // complete without emitting rather than signal an error.
    return Maybe.fromCallable(new Callable<DbInfo>() {
      @Override
      public DbInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // SELECT * returns every column, so the OrThrow lookups only fail if the table lacks id
          // or lastUpdated.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final DbInfo _result;
          // moveToFirst is false on an empty cursor, which leads to the null result and the empty
          // Maybe.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            _result = new DbInfo(_tmpId,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on both the normal and the exception path; the pooled statement
          // stays open for later subscriptions.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<DbRestaurant> getRestaurant(final String id) {
    // IS is used instead of =, so two NULLs compare equal: a null id matches a row whose id is
    // NULL, where "id = ?" would match nothing.
    final String _sql = "SELECT * FROM DbRestaurant WHERE id IS ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once when getRestaurant is called, so every subscription to the returned
    // Single queries the same id.
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // RxRoom.createSingle runs the Callable on subscription and delivers any exception it throws
    // as the Single's error.
    return RxRoom.createSingle(new Callable<DbRestaurant>() {
      @Override
      public DbRestaurant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfWebsite = CursorUtil.getColumnIndexOrThrow(_cursor, "website");
          final int _cursorIndexOfPrimaryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryImage");
          final int _cursorIndexOfSecondaryImages = CursorUtil.getColumnIndexOrThrow(_cursor, "secondaryImages");
          final int _cursorIndexOfBookingTelephone = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingTelephone");
          final int _cursorIndexOfBookingRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingRequired");
          final int _cursorIndexOfBookingUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "bookingUrl");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfMaxDiners = CursorUtil.getColumnIndexOrThrow(_cursor, "maxDiners");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfExclusions = CursorUtil.getColumnIndexOrThrow(_cursor, "exclusions");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfCuisinesForSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisinesForSearch");
          final int _cursorIndexOfFirstCuisine = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCuisine");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfOfferName = CursorUtil.getColumnIndexOrThrow(_cursor, "offerName");
          final int _cursorIndexOfOfferAvailability = CursorUtil.getColumnIndexOrThrow(_cursor, "offerAvailability");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final DbRestaurant _result;
          // Only the first row is read; extra rows matching the id are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final String _tmpWebsite;
            _tmpWebsite = _cursor.getString(_cursorIndexOfWebsite);
            final String _tmpPrimaryImage;
            _tmpPrimaryImage = _cursor.getString(_cursorIndexOfPrimaryImage);
            final List<String> _tmpSecondaryImages;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfSecondaryImages);
            _tmpSecondaryImages = __restaurantConverters.toImages(_tmp);
            final String _tmpBookingTelephone;
            _tmpBookingTelephone = _cursor.getString(_cursorIndexOfBookingTelephone);
            final boolean _tmpBookingRequired;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfBookingRequired);
            // Any nonzero stored value counts as true, mirroring the 1 or 0 written by bind.
            _tmpBookingRequired = _tmp_1 != 0;
            final String _tmpBookingUrl;
            _tmpBookingUrl = _cursor.getString(_cursorIndexOfBookingUrl);
            final String _tmpDescription;
            _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            final float _tmpLatitude;
            // Coordinates are read as float, although bind writes them with bindDouble.
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final int _tmpMaxDiners;
            _tmpMaxDiners = _cursor.getInt(_cursorIndexOfMaxDiners);
            final String _tmpChainId;
            _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            final List<DbExclusion> _tmpExclusions;
            final String _tmp_2;
            _tmp_2 = _cursor.getString(_cursorIndexOfExclusions);
            _tmpExclusions = __restaurantConverters.toExclusions(_tmp_2);
            final List<DbCuisine> _tmpCuisines;
            final String _tmp_3;
            _tmp_3 = _cursor.getString(_cursorIndexOfCuisines);
            _tmpCuisines = __restaurantConverters.toCuisines(_tmp_3);
            final String _tmpCuisinesForSearch;
            _tmpCuisinesForSearch = _cursor.getString(_cursorIndexOfCuisinesForSearch);
            final String _tmpFirstCuisine;
            _tmpFirstCuisine = _cursor.getString(_cursorIndexOfFirstCuisine);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpOfferName;
            _tmpOfferName = _cursor.getString(_cursorIndexOfOfferName);
            final DbOfferAvailability _tmpOfferAvailability;
            final String _tmp_4;
            _tmp_4 = _cursor.getString(_cursorIndexOfOfferAvailability);
            _tmpOfferAvailability = __restaurantConverters.toOfferAvailability(_tmp_4);
            final DbAddress _tmpAddress;
            // All six address columns must be NULL for the address to be null; one non-null
            // column, for example only town, yields a DbAddress whose other fields are null.
            if (_cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfTown) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfCountry)) {
              _tmpAddress = null;
            } else {
              final String _tmpBuilding;
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              final String _tmpTown;
              _tmpTown = _cursor.getString(_cursorIndexOfTown);
              final String _tmpPostcode;
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              final String _tmpCounty;
              _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
              final String _tmpCountry;
              _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              _tmpAddress = new DbAddress(_tmpBuilding,_tmpStreet,_tmpTown,_tmpPostcode,_tmpCounty,_tmpCountry);
            }
            // The constructor order differs from the column order: address comes right after
            // longitude, and maxDiners after it. Arguments must follow the DbRestaurant
            // constructor, not the SELECT layout.
            _result = new DbRestaurant(_tmpId,_tmpName,_tmpDisplayName,_tmpWebsite,_tmpPrimaryImage,_tmpSecondaryImages,_tmpBookingTelephone,_tmpBookingRequired,_tmpBookingUrl,_tmpDescription,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpMaxDiners,_tmpChainId,_tmpExclusions,_tmpCuisines,_tmpCuisinesForSearch,_tmpFirstCuisine,_tmpBrand,_tmpOfferName,_tmpOfferAvailability);
          } else {
            _result = null;
          }
          // A missing row becomes an EmptyResultSetException whose message carries the SQL, so
          // callers see an unknown id as a Single error, not as a null value.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DbSmallRestaurant>> getSmallRestaurants() {
    final String _sql = "SELECT id, brand, name, displayName, latitude, longitude, town, street, postcode, building, chainId FROM DbRestaurant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<DbSmallRestaurant>>() {
      @Override
      public List<DbSmallRestaurant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          // The list is sized from the cursor's row count. An empty table gives an empty list, not
          // an error.
          final List<DbSmallRestaurant> _result = new ArrayList<DbSmallRestaurant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbSmallRestaurant _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpBrand;
            _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final String _tmpChainId;
            _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            final DbAddress _tmpAddress;
            // Only four address columns are selected, so county and country are always null here.
            // A row whose address holds only a county or country therefore gets a null address.
            if (_cursor.isNull(_cursorIndexOfTown) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpAddress = null;
            } else {
              final String _tmpTown;
              _tmpTown = _cursor.getString(_cursorIndexOfTown);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              final String _tmpPostcode;
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              final String _tmpBuilding;
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              _tmpAddress = new DbAddress(_tmpBuilding, _tmpStreet, _tmpTown, _tmpPostcode, null, null);
            }
            _item = new DbSmallRestaurant(_tmpId, _tmpBrand, _tmpName, _tmpDisplayName, _tmpLatitude, _tmpLongitude, _tmpAddress, _tmpChainId);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Single<List<DbSmallRestaurant>> getRestaurantsFromSearch(
      SupportSQLiteQuery internalQuery) {
      // The parameter is copied into a final local so the anonymous Callable can capture it.
      final SupportSQLiteQuery internalQuery1 = internalQuery;
      return RxRoom.createSingle(new Callable<List<DbSmallRestaurant>>() {
        @Override
        public List<DbSmallRestaurant> call() throws Exception {
          final Cursor _cursor = DBUtil.query(__db, internalQuery1, false, null);
          // A raw query may omit any column, so a missing index (-1) yields a default value.
          try {final int _cursorIndexOfId = CursorUtil.getColumnIndex(_cursor, "id");
            final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(_cursor, "brand");
            final int _cursorIndexOfName = CursorUtil.getColumnIndex(_cursor, "name");
            final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(_cursor, "displayName");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(_cursor, "longitude");
            final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(_cursor, "chainId");
            final int _cursorIndexOfBuilding = CursorUtil.getColumnIndex(_cursor, "building");
            final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(_cursor, "street");
            final int _cursorIndexOfTown = CursorUtil.getColumnIndex(_cursor, "town");
            final int _cursorIndexOfPostcode = CursorUtil.getColumnIndex(_cursor, "postcode");
            final int _cursorIndexOfCounty = CursorUtil.getColumnIndex(_cursor, "county");
            final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(_cursor, "country");
            // The list is sized from the row count, so a query that matches nothing yields an
            // empty list.
            final List<DbSmallRestaurant> _result = new ArrayList<DbSmallRestaurant>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final DbSmallRestaurant _item;
              final String _tmpId;
              if (_cursorIndexOfId == -1) {
                _tmpId = null;
              } else {
                _tmpId = _cursor.getString(_cursorIndexOfId);
              }
              final String _tmpBrand;
              if (_cursorIndexOfBrand == -1) {
                _tmpBrand = null;
              } else {
                _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
              }
              final String _tmpName;
              if (_cursorIndexOfName == -1) {
                _tmpName = null;
              } else {
                _tmpName = _cursor.getString(_cursorIndexOfName);
              }
              final String _tmpDisplayName;
              if (_cursorIndexOfDisplayName == -1) {
                _tmpDisplayName = null;
              } else {
                _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
              }
              final float _tmpLatitude;
              // A missing coordinate column gives 0f rather than an exception, so a query without
              // latitude or longitude produces restaurants at 0,0.
              if (_cursorIndexOfLatitude == -1) {
                _tmpLatitude = 0f;
              } else {
                _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
              }
              final float _tmpLongitude;
              if (_cursorIndexOfLongitude == -1) {
                _tmpLongitude = 0f;
              } else {
                _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
              }
              final String _tmpChainId;
              if (_cursorIndexOfChainId == -1) {
                _tmpChainId = null;
              } else {
                _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
              }
              final DbAddress _tmpAddress;
              // The test is the reverse of the all-NULL checks used elsewhere: an address is built
              // only when some address column is both present and non-null, and county and country
              // count too. For a query returning only town "X", the address has town "X" and null
              // elsewhere; a query with no address columns gives a null address.
              if ((_cursorIndexOfBuilding != -1 && !_cursor.isNull(_cursorIndexOfBuilding)) || (_cursorIndexOfStreet != -1 && !_cursor.isNull(_cursorIndexOfStreet)) || (_cursorIndexOfTown != -1 && !_cursor.isNull(_cursorIndexOfTown)) || (_cursorIndexOfPostcode != -1 && !_cursor.isNull(_cursorIndexOfPostcode)) || (_cursorIndexOfCounty != -1 && !_cursor.isNull(_cursorIndexOfCounty)) || (_cursorIndexOfCountry != -1 && !_cursor.isNull(_cursorIndexOfCountry))) {
                final String _tmpBuilding;
                if (_cursorIndexOfBuilding == -1) {
                  _tmpBuilding = null;
                } else {
                  _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
                }
                final String _tmpStreet;
                if (_cursorIndexOfStreet == -1) {
                  _tmpStreet = null;
                } else {
                  _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
                }
                final String _tmpTown;
                if (_cursorIndexOfTown == -1) {
                  _tmpTown = null;
                } else {
                  _tmpTown = _cursor.getString(_cursorIndexOfTown);
                }
                final String _tmpPostcode;
                if (_cursorIndexOfPostcode == -1) {
                  _tmpPostcode = null;
                } else {
                  _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
                }
                final String _tmpCounty;
                if (_cursorIndexOfCounty == -1) {
                  _tmpCounty = null;
                } else {
                  _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
                }
                final String _tmpCountry;
                if (_cursorIndexOfCountry == -1) {
                  _tmpCountry = null;
                } else {
                  _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
                }
                _tmpAddress = new DbAddress(_tmpBuilding,_tmpStreet,_tmpTown,_tmpPostcode,_tmpCounty,_tmpCountry);
              }  else  {
                _tmpAddress = null;
              }
              // The argument order matches getSmallRestaurants, so both methods produce the same
              // DbSmallRestaurant shape.
              _item = new DbSmallRestaurant(_tmpId, _tmpBrand, _tmpName, _tmpDisplayName, _tmpLatitude, _tmpLongitude, _tmpAddress, _tmpChainId);
              _result.add(_item);
            }
            return _result;
          } finally {
            _cursor.close();
          }
        }


      });

  }

  @Override
  public Observable<List<DbRestaurantPin>> observeRestaurantPins() {
    final String _sql = "SELECT id, name, displayName, latitude, longitude FROM DbRestaurant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table name array lists what Room watches; a query that reads another table would also
    // need that table here to refresh on its changes. The false flag means the query is not
    // wrapped in a transaction.
    return RxRoom.createObservable(__db, false, new String[]{"DbRestaurant"}, new Callable<List<DbRestaurantPin>>() {
      @Override
      public List<DbRestaurantPin> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          // Each emission is a freshly built list, so subscribers never share a list that a later
          // change could alter.
          final List<DbRestaurantPin> _result = new ArrayList<DbRestaurantPin>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbRestaurantPin _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            _item = new DbRestaurantPin(_tmpId,_tmpName,_tmpDisplayName,_tmpLatitude,_tmpLongitude);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public Observable<List<DbNearbyRestaurant>> observeLargeRestaurants() {
    final String _sql = "SELECT id, name, displayName, latitude, longitude, town, street, postcode, building, primaryImage, firstCuisine FROM DbRestaurant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createObservable(__db, false, new String[]{"DbRestaurant"}, new Callable<List<DbNearbyRestaurant>>() {
      @Override
      public List<DbNearbyRestaurant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfPrimaryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryImage");
          final int _cursorIndexOfFirstCuisine = CursorUtil.getColumnIndexOrThrow(_cursor, "firstCuisine");
          final List<DbNearbyRestaurant> _result = new ArrayList<DbNearbyRestaurant>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DbNearbyRestaurant _item;
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpDisplayName;
            _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final String _tmpPrimaryImage;
            _tmpPrimaryImage = _cursor.getString(_cursorIndexOfPrimaryImage);
            final String _tmpFirstCuisine;
            _tmpFirstCuisine = _cursor.getString(_cursorIndexOfFirstCuisine);
            final DbAddress _tmpAddress;
            // As in getSmallRestaurants, county and country are not selected, so the rebuilt
            // address always has them null, and an address with only those fields set reads as
            // null.
            if (_cursor.isNull(_cursorIndexOfTown) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfBuilding)) {
              _tmpAddress = null;
            } else {
              final String _tmpTown;
              _tmpTown = _cursor.getString(_cursorIndexOfTown);
              final String _tmpStreet;
              _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              final String _tmpPostcode;
              _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              final String _tmpBuilding;
              _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              _tmpAddress = new DbAddress(_tmpBuilding,_tmpStreet,_tmpTown,_tmpPostcode,null, null);
            }
            // Arguments follow the DbNearbyRestaurant constructor order, with the address placed
            // before the image and cuisine, not the SELECT column order.
            _item = new DbNearbyRestaurant(_tmpId,_tmpName,_tmpDisplayName,_tmpLatitude,_tmpLongitude,_tmpAddress,_tmpPrimaryImage,_tmpFirstCuisine);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
