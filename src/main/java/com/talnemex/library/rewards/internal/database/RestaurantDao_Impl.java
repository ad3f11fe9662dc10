/*
 * Stores and reads restaurant records and a single database info row in a Room-backed SQLite
 * database, exposing each operation as a suspending call. Writes flatten a DbRestaurant into
 * twenty columns: the nested address, coordinates and service flags get their own columns, and the
 * cuisine and offer lists become strings through one shared converter instance. Reads rebuild the
 * same object from a cursor. Reads run through CoroutinesRoom.execute outside a transaction with a
 * cancellation signal, while each write opens its own transaction and commits only when its
 * statement finishes without throwing. Three readers find columns by name with
 * getColumnIndexOrThrow and fail on a missing column, whereas the search reader uses a converter
 * that tolerates absent columns and fills in defaults.
 */
package com.talnemex.library.rewards.internal.database;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Implements RestaurantDao on the RoomDatabase passed to the constructor. Each public query method
 * returns the Object from CoroutinesRoom.execute, which is how a Kotlin suspend function appears
 * in Java, and delivers its result through the continuation.
 */
@SuppressWarnings("unchecked")
public final class RestaurantDao_Impl implements RestaurantDao {
  /**
   * The database that every query and transaction runs against; both insertion adapters are bound
   * to the same instance, so their statements join the transactions opened on it.
   */
  private final RoomDatabase __db;

  /**
   * Prepared-insert helper for DbRestaurant rows; its statement text and its bind order are
   * defined together in the constructor and must stay in step.
   */
  private final EntityInsertionAdapter<DbRestaurant> __insertionAdapterOfDbRestaurant;

  /**
   * Prepared-insert helper for the DbInfo table, defined in the constructor next to the restaurant
   * adapter.
   */
  private final EntityInsertionAdapter<DbInfo> __insertionAdapterOfDbInfo;

  /**
   * One converter instance shared by the insert binder and all readers, so list and offer
   * serialization on write and parsing on read always go through the same object.
   */
  private final RestaurantConverters __restaurantConverters = new RestaurantConverters();

  /**
   * Builds both insertion adapters eagerly; each holds the database so it can compile its insert
   * statement and reuse it.
   */
  public RestaurantDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDbRestaurant = new EntityInsertionAdapter<DbRestaurant>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE makes a new row that collides on a unique or primary key replace the
        // stored row instead of failing. The twenty placeholders are bound by position in the
        // order of this column list, so adding or moving a column needs a matching change in bind.
        return "INSERT OR REPLACE INTO `DbRestaurant` (`id`,`name`,`brand`,`displayName`,`chainId`,`cuisines`,`primaryImage`,`offers`,`building`,`street`,`town`,`postcode`,`county`,`country`,`latitude`,`longitude`,`serviceDineOut`,`serviceDelivery`,`serviceCollection`,`servicePizzaDelivery`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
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
        if (value.getBrand() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getBrand());
        }
        if (value.getDisplayName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDisplayName());
        }
        if (value.getChainId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getChainId());
        }
        // Cuisines are stored in one text column at position 6; whenever the converter returns
        // null, the column is bound as NULL.
        final String _tmp = __restaurantConverters.listToString(value.getCuisines());
        if (_tmp == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, _tmp);
        }
        if (value.getPrimaryImage() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPrimaryImage());
        }
        // Offers go through the same converter into position 8 and follow the same NULL rule as
        // cuisines.
        final String _tmp_1 = __restaurantConverters.dbOffersToString(value.getOffers());
        if (_tmp_1 == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, _tmp_1);
        }
        // The address is flattened into positions 9 to 14. When it is null, all six are bound
        // NULL, which the readers below turn back into a null address.
        final DbAddress _tmpAddress = value.getAddress();
        if (_tmpAddress != null) {
          if (_tmpAddress.getBuilding() == null) {
            stmt.bindNull(9);
          } else {
            stmt.bindString(9, _tmpAddress.getBuilding());
          }
          if (_tmpAddress.getStreet() == null) {
            stmt.bindNull(10);
          } else {
            stmt.bindString(10, _tmpAddress.getStreet());
          }
          if (_tmpAddress.getTown() == null) {
            stmt.bindNull(11);
          } else {
            stmt.bindString(11, _tmpAddress.getTown());
          }
          if (_tmpAddress.getPostcode() == null) {
            stmt.bindNull(12);
          } else {
            stmt.bindString(12, _tmpAddress.getPostcode());
          }
          if (_tmpAddress.getCounty() == null) {
            stmt.bindNull(13);
          } else {
            stmt.bindString(13, _tmpAddress.getCounty());
          }
          if (_tmpAddress.getCountry() == null) {
            stmt.bindNull(14);
          } else {
            stmt.bindString(14, _tmpAddress.getCountry());
          }
        } else {
          stmt.bindNull(9);
          stmt.bindNull(10);
          stmt.bindNull(11);
          stmt.bindNull(12);
          stmt.bindNull(13);
          stmt.bindNull(14);
        }
        // Coordinates are bound as doubles to positions 15 and 16, but every reader fetches them
        // with getFloat, so a stored value such as 51.50740 comes back at float precision. A null
        // coordinates object writes two NULLs, yet the readers always build a DbCoordinates, never
        // null.
        final DbCoordinates _tmpCoordinates = value.getCoordinates();
        if (_tmpCoordinates != null) {
          stmt.bindDouble(15, _tmpCoordinates.getLatitude());
          stmt.bindDouble(16, _tmpCoordinates.getLongitude());
        } else {
          stmt.bindNull(15);
          stmt.bindNull(16);
        }
        final DbFlatServices _tmpFlatServices = value.getFlatServices();
        if (_tmpFlatServices != null) {
          // Service flags are stored as the integers 1 or 0 because SQLite has no boolean type;
          // the readers treat any nonzero value as true.
          final int _tmp_2 = _tmpFlatServices.getServiceDineOut() ? 1 : 0;
          stmt.bindLong(17, _tmp_2);
          final int _tmp_3 = _tmpFlatServices.getServiceDelivery() ? 1 : 0;
          stmt.bindLong(18, _tmp_3);
          final int _tmp_4 = _tmpFlatServices.getServiceCollection() ? 1 : 0;
          stmt.bindLong(19, _tmp_4);
          final int _tmp_5 = _tmpFlatServices.getServicePizzaDelivery() ? 1 : 0;
          stmt.bindLong(20, _tmp_5);
        } else {
          // Null services write NULL to all four flag columns, but the readers always construct a
          // DbFlatServices, so a null services object does not come back as null.
          stmt.bindNull(17);
          stmt.bindNull(18);
          stmt.bindNull(19);
          stmt.bindNull(20);
        }
      }
    };
    // Insert adapter for the info row; with INSERT OR REPLACE, storing a DbInfo that conflicts on
    // a key replaces the stored row rather than adding one.
    this.__insertionAdapterOfDbInfo = new EntityInsertionAdapter<DbInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DbInfo` (`id`,`lastUpdated`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DbInfo value) {
        // The id is a primitive int widened to long for binding, so it is never NULL; only
        // lastUpdated can be.
        stmt.bindLong(1, value.getId());
        if (value.getLastUpdated() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLastUpdated());
        }
      }
    };
  }

  /**
   * Maps the current cursor row to a DbRestaurant for queries whose column set is not known in
   * advance. Unlike the fixed queries, a column missing from the result (index -1) gives null for
   * text fields, 0.0f for coordinates and false for service flags instead of an exception. The
   * cursor must already be on a row, because this method does not move it.
   */
  private DbRestaurant __entityCursorConverter_comTalnemexLibraryRewardsInternalDatabaseDbRestaurant(
      @NonNull final Cursor cursor) {
    // CursorUtil.getColumnIndex returns -1 for a column the query did not select, and each field
    // below checks for that before reading.
    final int _cursorIndexOfId = CursorUtil.getColumnIndex(cursor, "id");
    final int _cursorIndexOfName = CursorUtil.getColumnIndex(cursor, "name");
    final int _cursorIndexOfBrand = CursorUtil.getColumnIndex(cursor, "brand");
    final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndex(cursor, "displayName");
    final int _cursorIndexOfChainId = CursorUtil.getColumnIndex(cursor, "chainId");
    final int _cursorIndexOfCuisines = CursorUtil.getColumnIndex(cursor, "cuisines");
    final int _cursorIndexOfPrimaryImage = CursorUtil.getColumnIndex(cursor, "primaryImage");
    final int _cursorIndexOfOffers = CursorUtil.getColumnIndex(cursor, "offers");
    final int _cursorIndexOfBuilding = CursorUtil.getColumnIndex(cursor, "building");
    final int _cursorIndexOfStreet = CursorUtil.getColumnIndex(cursor, "street");
    final int _cursorIndexOfTown = CursorUtil.getColumnIndex(cursor, "town");
    final int _cursorIndexOfPostcode = CursorUtil.getColumnIndex(cursor, "postcode");
    final int _cursorIndexOfCounty = CursorUtil.getColumnIndex(cursor, "county");
    final int _cursorIndexOfCountry = CursorUtil.getColumnIndex(cursor, "country");
    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndex(cursor, "latitude");
    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndex(cursor, "longitude");
    final int _cursorIndexOfServiceDineOut = CursorUtil.getColumnIndex(cursor, "serviceDineOut");
    final int _cursorIndexOfServiceDelivery = CursorUtil.getColumnIndex(cursor, "serviceDelivery");
    final int _cursorIndexOfServiceCollection = CursorUtil.getColumnIndex(cursor, "serviceCollection");
    final int _cursorIndexOfServicePizzaDelivery = CursorUtil.getColumnIndex(cursor, "servicePizzaDelivery");

    final String _tmpId;
    // Text fields have three cases: an absent column and a NULL value both give null, and
    // otherwise the string is read.
    if (_cursorIndexOfId != -1) {
      if (cursor.isNull(_cursorIndexOfId)) {
        _tmpId = null;
      } else {
        _tmpId = cursor.getString(_cursorIndexOfId);
      }
    } else {
      _tmpId = null;
    }

    final String _tmpName;
    if (_cursorIndexOfName != -1) {
      if (cursor.isNull(_cursorIndexOfName)) {
        _tmpName = null;
      } else {
        _tmpName = cursor.getString(_cursorIndexOfName);
      }
    } else {
      _tmpName = null;
    }

    final String _tmpBrand;
    if (_cursorIndexOfBrand != -1) {
      if (cursor.isNull(_cursorIndexOfBrand)) {
        _tmpBrand = null;
      } else {
        _tmpBrand = cursor.getString(_cursorIndexOfBrand);
      }
    } else {
      _tmpBrand = null;
    }

    final String _tmpDisplayName;
    if (_cursorIndexOfDisplayName != -1) {
      if (cursor.isNull(_cursorIndexOfDisplayName)) {
        _tmpDisplayName = null;
      } else {
        _tmpDisplayName = cursor.getString(_cursorIndexOfDisplayName);
      }
    } else {
      _tmpDisplayName = null;
    }

    final String _tmpChainId;
    if (_cursorIndexOfChainId != -1) {
      if (cursor.isNull(_cursorIndexOfChainId)) {
        _tmpChainId = null;
      } else {
        _tmpChainId = cursor.getString(_cursorIndexOfChainId);
      }
    } else {
      _tmpChainId = null;
    }

    // An absent cuisines column gives a null list without calling the converter, but a present
    // column always passes through stringToList, even with a NULL value.
    final List<String> _tmpCuisines;
    if (_cursorIndexOfCuisines != -1) {
      final String _tmp;
      if (cursor.isNull(_cursorIndexOfCuisines)) {
        _tmp = null;
      } else {
        _tmp = cursor.getString(_cursorIndexOfCuisines);
      }
      _tmpCuisines = __restaurantConverters.stringToList(_tmp);
    } else {
      _tmpCuisines = null;
    }

    final String _tmpPrimaryImage;
    if (_cursorIndexOfPrimaryImage != -1) {
      if (cursor.isNull(_cursorIndexOfPrimaryImage)) {
        _tmpPrimaryImage = null;
      } else {
        _tmpPrimaryImage = cursor.getString(_cursorIndexOfPrimaryImage);
      }
    } else {
      _tmpPrimaryImage = null;
    }

    // Offers take the same two paths as cuisines: an absent column skips the converter, and a
    // present column always goes through stringToDbOffers.
    final List<DbOffer> _tmpOffers;
    if (_cursorIndexOfOffers != -1) {
      final String _tmp_1;
      if (cursor.isNull(_cursorIndexOfOffers)) {
        _tmp_1 = null;
      } else {
        _tmp_1 = cursor.getString(_cursorIndexOfOffers);
      }
      _tmpOffers = __restaurantConverters.stringToDbOffers(_tmp_1);
    } else {
      _tmpOffers = null;
    }

    // An address object is built only if at least one of the six address columns is both selected
    // and non-NULL. A row with only town set gives DbAddress(null, null, town, null, null, null),
    // while a row with all six NULL gives a null address. So an address whose fields were all null
    // on insert comes back as null.
    final DbAddress _tmpAddress;
    if ((_cursorIndexOfBuilding != -1 && !cursor.isNull(_cursorIndexOfBuilding))
            || (_cursorIndexOfStreet != -1 && !cursor.isNull(_cursorIndexOfStreet))
            || (_cursorIndexOfTown != -1 && !cursor.isNull(_cursorIndexOfTown))
            || (_cursorIndexOfPostcode != -1 && !cursor.isNull(_cursorIndexOfPostcode))
            || (_cursorIndexOfCounty != -1 && !cursor.isNull(_cursorIndexOfCounty))
            || (_cursorIndexOfCountry != -1 && !cursor.isNull(_cursorIndexOfCountry))) {
      final String _tmpBuilding;
      if (_cursorIndexOfBuilding != -1) {
        if (cursor.isNull(_cursorIndexOfBuilding)) {
          _tmpBuilding = null;
        } else {
          _tmpBuilding = cursor.getString(_cursorIndexOfBuilding);
        }
      } else {
        _tmpBuilding = null;
      }

      final String _tmpStreet;
      if (_cursorIndexOfStreet != -1) {
        if (cursor.isNull(_cursorIndexOfStreet)) {
          _tmpStreet = null;
        } else {
          _tmpStreet = cursor.getString(_cursorIndexOfStreet);
        }
      } else {
        _tmpStreet = null;
      }

      final String _tmpTown;
      if (_cursorIndexOfTown != -1) {
        if (cursor.isNull(_cursorIndexOfTown)) {
          _tmpTown = null;
        } else {
          _tmpTown = cursor.getString(_cursorIndexOfTown);
        }
      } else {
        _tmpTown = null;
      }

      final String _tmpPostcode;
      if (_cursorIndexOfPostcode != -1) {
        if (cursor.isNull(_cursorIndexOfPostcode)) {
          _tmpPostcode = null;
        } else {
          _tmpPostcode = cursor.getString(_cursorIndexOfPostcode);
        }
      } else {
        _tmpPostcode = null;
      }

      final String _tmpCounty;
      if (_cursorIndexOfCounty != -1) {
        if (cursor.isNull(_cursorIndexOfCounty)) {
          _tmpCounty = null;
        } else {
          _tmpCounty = cursor.getString(_cursorIndexOfCounty);
        }
      } else {
        _tmpCounty = null;
      }

      final String _tmpCountry;
      if (_cursorIndexOfCountry != -1) {
        if (cursor.isNull(_cursorIndexOfCountry)) {
          _tmpCountry = null;
        } else {
          _tmpCountry = cursor.getString(_cursorIndexOfCountry);
        }
      } else {
        _tmpCountry = null;
      }

      _tmpAddress = new DbAddress(_tmpBuilding,_tmpStreet,_tmpTown,_tmpPostcode,_tmpCounty,_tmpCountry);
    }

    else {
      _tmpAddress = null;
    }

    // A coordinate column missing from the result defaults to 0.0f.
    final float _tmpLatitude;
    if (_cursorIndexOfLatitude != -1) {
      _tmpLatitude = cursor.getFloat(_cursorIndexOfLatitude);
    } else
    _tmpLatitude = 0.0f;

    final float _tmpLongitude;
    if (_cursorIndexOfLongitude != -1) {
      _tmpLongitude = cursor.getFloat(_cursorIndexOfLongitude);
    } else
    _tmpLongitude = 0.0f;

    // Coordinates are always constructed; when both columns are absent the result is
    // DbCoordinates(0.0f, 0.0f).
    final DbCoordinates _tmpCoordinates = new DbCoordinates(_tmpLatitude,_tmpLongitude);

    // Each flag is true for any nonzero stored integer and false when its column was not selected.
    final boolean _tmpServiceDineOut;
    if (_cursorIndexOfServiceDineOut != -1) {
      _tmpServiceDineOut = cursor.getInt(_cursorIndexOfServiceDineOut) != 0;
    } else
    _tmpServiceDineOut = false;

    final boolean _tmpServiceDelivery;
    if (_cursorIndexOfServiceDelivery != -1) {
      _tmpServiceDelivery = cursor.getInt(_cursorIndexOfServiceDelivery) != 0;
    } else
    _tmpServiceDelivery = false;

    final boolean _tmpServiceCollection;
    if (_cursorIndexOfServiceCollection != -1) {
      _tmpServiceCollection = cursor.getInt(_cursorIndexOfServiceCollection) != 0;
    } else
    _tmpServiceCollection = false;

    final boolean _tmpServicePizzaDelivery;
    if (_cursorIndexOfServicePizzaDelivery != -1) {
      _tmpServicePizzaDelivery = cursor.getInt(_cursorIndexOfServicePizzaDelivery) != 0;
    } else
    _tmpServicePizzaDelivery = false;

    final DbFlatServices _tmpFlatServices = new DbFlatServices(_tmpServiceDineOut,_tmpServiceDelivery,_tmpServiceCollection,_tmpServicePizzaDelivery);

    // The argument order here (address, then coordinates, then offers, then services) differs from
    // the insert column order, so check the constructor signature whenever either one changes.
    return new DbRestaurant(_tmpId, _tmpName, _tmpBrand, _tmpDisplayName, _tmpChainId, _tmpCuisines, _tmpPrimaryImage, _tmpAddress, _tmpCoordinates, _tmpOffers, _tmpFlatServices);
  }

  /**
   * Reports no externally supplied type converters, because RestaurantConverters is created
   * directly in a field of this class.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public Object getDbInfo(Continuation<? super DbInfo> continuation) {
    // LIMIT 1 keeps at most one row. With no ORDER BY, the row returned when several exist depends
    // on SQLite's scan order.
    final String _sql = "SELECT * FROM DbInfo LIMIT 1";
    // acquire takes a query object from Room's shared pool; the finally block returns it after the
    // cursor closes, so the statement must not be used after call returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The cancellation signal lets a cancelled coroutine abort the running query.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // The false argument means no transaction is opened for this read.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbInfo>() {
      @Override
      @Nullable
      public DbInfo call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // The OrThrow lookup fails with an exception if the result lacks either column, rather
          // than falling back to a default as the search converter does.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final DbInfo _result;
          // moveToFirst returns false on an empty result, and that path produces the null result.
          if (_cursor.moveToFirst()) {
            final int _tmpId;
            // The id is read as an int with no NULL check, matching the primitive id that the
            // DbInfo binder writes.
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpLastUpdated;
            if (_cursor.isNull(_cursorIndexOfLastUpdated)) {
              _tmpLastUpdated = null;
            } else {
              _tmpLastUpdated = _cursor.getString(_cursorIndexOfLastUpdated);
            }
            _result = new DbInfo(_tmpId,_tmpLastUpdated);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRestaurant(final String restaurantId,
      Continuation<? super DbRestaurant> continuation) {
    // IS instead of = makes the comparison NULL-safe, so a null restaurantId matches rows whose id
    // is NULL instead of matching nothing.
    final String _sql = "SELECT * FROM DbRestaurant WHERE id IS ?";
    // The statement has one argument slot. It is bound here on the caller's thread before execute
    // hands the work off, and the callable captures the bound statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (restaurantId == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, restaurantId);
    }
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // Runs outside a transaction with a cancellation signal, the same way as getDbInfo.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<DbRestaurant>() {
      @Override
      @Nullable
      public DbRestaurant call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfPrimaryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryImage");
          final int _cursorIndexOfOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offers");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfServiceDineOut = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDineOut");
          final int _cursorIndexOfServiceDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDelivery");
          final int _cursorIndexOfServiceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCollection");
          final int _cursorIndexOfServicePizzaDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePizzaDelivery");
          final DbRestaurant _result;
          // Only the first matching row is read; any further matches are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpChainId;
            if (_cursor.isNull(_cursorIndexOfChainId)) {
              _tmpChainId = null;
            } else {
              _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            }
            final List<String> _tmpCuisines;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCuisines);
            }
            // stringToList is called even for a NULL column, so the converter decides what a NULL
            // cuisines value becomes.
            _tmpCuisines = __restaurantConverters.stringToList(_tmp);
            final String _tmpPrimaryImage;
            if (_cursor.isNull(_cursorIndexOfPrimaryImage)) {
              _tmpPrimaryImage = null;
            } else {
              _tmpPrimaryImage = _cursor.getString(_cursorIndexOfPrimaryImage);
            }
            final List<DbOffer> _tmpOffers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOffers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOffers);
            }
            _tmpOffers = __restaurantConverters.stringToDbOffers(_tmp_1);
            final DbAddress _tmpAddress;
            // Same address rule as the search converter: the address is null only when all six
            // address columns are NULL. Here every column is known to exist, so no -1 checks are
            // needed.
            if (!(_cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfTown) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfCountry))) {
              final String _tmpBuilding;
              if (_cursor.isNull(_cursorIndexOfBuilding)) {
                _tmpBuilding = null;
              } else {
                _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpTown;
              if (_cursor.isNull(_cursorIndexOfTown)) {
                _tmpTown = null;
              } else {
                _tmpTown = _cursor.getString(_cursorIndexOfTown);
              }
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpCounty;
              if (_cursor.isNull(_cursorIndexOfCounty)) {
                _tmpCounty = null;
              } else {
                _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _tmpAddress = new DbAddress(_tmpBuilding,_tmpStreet,_tmpTown,_tmpPostcode,_tmpCounty,_tmpCountry);
            }

            else {
              _tmpAddress = null;
            }

            final float _tmpLatitude;
            // Coordinates and flags are read with getFloat and getInt without a NULL check, and
            // the coordinates and services objects are always constructed.
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final DbCoordinates _tmpCoordinates;
            _tmpCoordinates = new DbCoordinates(_tmpLatitude,_tmpLongitude);
            final boolean _tmpServiceDineOut;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServiceDineOut);
            _tmpServiceDineOut = _tmp_2 != 0;
            final boolean _tmpServiceDelivery;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceDelivery);
            _tmpServiceDelivery = _tmp_3 != 0;
            final boolean _tmpServiceCollection;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfServiceCollection);
            _tmpServiceCollection = _tmp_4 != 0;
            final boolean _tmpServicePizzaDelivery;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfServicePizzaDelivery);
            _tmpServicePizzaDelivery = _tmp_5 != 0;
            final DbFlatServices _tmpFlatServices;
            _tmpFlatServices = new DbFlatServices(_tmpServiceDineOut,_tmpServiceDelivery,_tmpServiceCollection,_tmpServicePizzaDelivery);
            // Uses the same constructor argument order as the search converter, which differs from
            // the insert column order.
            _result = new DbRestaurant(_tmpId,_tmpName,_tmpBrand,_tmpDisplayName,_tmpChainId,_tmpCuisines,_tmpPrimaryImage,_tmpAddress,_tmpCoordinates,_tmpOffers,_tmpFlatServices);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRestaurants(Continuation<? super List<DbRestaurant>> continuation) {
    final String _sql = "SELECT * FROM DbRestaurant";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbRestaurant>>() {
      @Override
      @NonNull
      public List<DbRestaurant> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfBrand = CursorUtil.getColumnIndexOrThrow(_cursor, "brand");
          final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "displayName");
          final int _cursorIndexOfChainId = CursorUtil.getColumnIndexOrThrow(_cursor, "chainId");
          final int _cursorIndexOfCuisines = CursorUtil.getColumnIndexOrThrow(_cursor, "cuisines");
          final int _cursorIndexOfPrimaryImage = CursorUtil.getColumnIndexOrThrow(_cursor, "primaryImage");
          final int _cursorIndexOfOffers = CursorUtil.getColumnIndexOrThrow(_cursor, "offers");
          final int _cursorIndexOfBuilding = CursorUtil.getColumnIndexOrThrow(_cursor, "building");
          final int _cursorIndexOfStreet = CursorUtil.getColumnIndexOrThrow(_cursor, "street");
          final int _cursorIndexOfTown = CursorUtil.getColumnIndexOrThrow(_cursor, "town");
          final int _cursorIndexOfPostcode = CursorUtil.getColumnIndexOrThrow(_cursor, "postcode");
          final int _cursorIndexOfCounty = CursorUtil.getColumnIndexOrThrow(_cursor, "county");
          final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfServiceDineOut = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDineOut");
          final int _cursorIndexOfServiceDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceDelivery");
          final int _cursorIndexOfServiceCollection = CursorUtil.getColumnIndexOrThrow(_cursor, "serviceCollection");
          final int _cursorIndexOfServicePizzaDelivery = CursorUtil.getColumnIndexOrThrow(_cursor, "servicePizzaDelivery");
          // Sizing the list with getCount avoids growing it. The cursor starts before the first
          // row, so moveToNext visits each row exactly once.
          final List<DbRestaurant> _result = new ArrayList<DbRestaurant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbRestaurant _item;
            final String _tmpId;
            if (_cursor.isNull(_cursorIndexOfId)) {
              _tmpId = null;
            } else {
              _tmpId = _cursor.getString(_cursorIndexOfId);
            }
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            final String _tmpBrand;
            if (_cursor.isNull(_cursorIndexOfBrand)) {
              _tmpBrand = null;
            } else {
              _tmpBrand = _cursor.getString(_cursorIndexOfBrand);
            }
            final String _tmpDisplayName;
            if (_cursor.isNull(_cursorIndexOfDisplayName)) {
              _tmpDisplayName = null;
            } else {
              _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
            }
            final String _tmpChainId;
            if (_cursor.isNull(_cursorIndexOfChainId)) {
              _tmpChainId = null;
            } else {
              _tmpChainId = _cursor.getString(_cursorIndexOfChainId);
            }
            final List<String> _tmpCuisines;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfCuisines)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfCuisines);
            }
            _tmpCuisines = __restaurantConverters.stringToList(_tmp);
            final String _tmpPrimaryImage;
            if (_cursor.isNull(_cursorIndexOfPrimaryImage)) {
              _tmpPrimaryImage = null;
            } else {
              _tmpPrimaryImage = _cursor.getString(_cursorIndexOfPrimaryImage);
            }
            final List<DbOffer> _tmpOffers;
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfOffers)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfOffers);
            }
            _tmpOffers = __restaurantConverters.stringToDbOffers(_tmp_1);
            final DbAddress _tmpAddress;
            if (!(_cursor.isNull(_cursorIndexOfBuilding) && _cursor.isNull(_cursorIndexOfStreet) && _cursor.isNull(_cursorIndexOfTown) && _cursor.isNull(_cursorIndexOfPostcode) && _cursor.isNull(_cursorIndexOfCounty) && _cursor.isNull(_cursorIndexOfCountry))) {
              final String _tmpBuilding;
              if (_cursor.isNull(_cursorIndexOfBuilding)) {
                _tmpBuilding = null;
              } else {
                _tmpBuilding = _cursor.getString(_cursorIndexOfBuilding);
              }
              final String _tmpStreet;
              if (_cursor.isNull(_cursorIndexOfStreet)) {
                _tmpStreet = null;
              } else {
                _tmpStreet = _cursor.getString(_cursorIndexOfStreet);
              }
              final String _tmpTown;
              if (_cursor.isNull(_cursorIndexOfTown)) {
                _tmpTown = null;
              } else {
                _tmpTown = _cursor.getString(_cursorIndexOfTown);
              }
              final String _tmpPostcode;
              if (_cursor.isNull(_cursorIndexOfPostcode)) {
                _tmpPostcode = null;
              } else {
                _tmpPostcode = _cursor.getString(_cursorIndexOfPostcode);
              }
              final String _tmpCounty;
              if (_cursor.isNull(_cursorIndexOfCounty)) {
                _tmpCounty = null;
              } else {
                _tmpCounty = _cursor.getString(_cursorIndexOfCounty);
              }
              final String _tmpCountry;
              if (_cursor.isNull(_cursorIndexOfCountry)) {
                _tmpCountry = null;
              } else {
                _tmpCountry = _cursor.getString(_cursorIndexOfCountry);
              }
              _tmpAddress = new DbAddress(_tmpBuilding,_tmpStreet,_tmpTown,_tmpPostcode,_tmpCounty,_tmpCountry);
            }

            else {
              _tmpAddress = null;
            }

            final float _tmpLatitude;
            _tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
            final float _tmpLongitude;
            _tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
            final DbCoordinates _tmpCoordinates;
            _tmpCoordinates = new DbCoordinates(_tmpLatitude,_tmpLongitude);
            final boolean _tmpServiceDineOut;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfServiceDineOut);
            _tmpServiceDineOut = _tmp_2 != 0;
            final boolean _tmpServiceDelivery;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfServiceDelivery);
            _tmpServiceDelivery = _tmp_3 != 0;
            final boolean _tmpServiceCollection;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfServiceCollection);
            _tmpServiceCollection = _tmp_4 != 0;
            final boolean _tmpServicePizzaDelivery;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfServicePizzaDelivery);
            _tmpServicePizzaDelivery = _tmp_5 != 0;
            final DbFlatServices _tmpFlatServices;
            _tmpFlatServices = new DbFlatServices(_tmpServiceDineOut,_tmpServiceDelivery,_tmpServiceCollection,_tmpServicePizzaDelivery);
            _item = new DbRestaurant(_tmpId,_tmpName,_tmpBrand,_tmpDisplayName,_tmpChainId,_tmpCuisines,_tmpPrimaryImage,_tmpAddress,_tmpCoordinates,_tmpOffers,_tmpFlatServices);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getRestaurantsFromSearch(final SupportSQLiteQuery query,
      Continuation<? super List<DbRestaurant>> continuation) {
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<DbRestaurant>>() {
      @Override
      @NonNull
      public List<DbRestaurant> call() throws Exception {
        // The query object comes from the caller and is only read here; the finally block closes
        // the cursor.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
          final List<DbRestaurant> _result = new ArrayList<DbRestaurant>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final DbRestaurant _item;
            // The converter reads the row at the cursor's current position, so it has to be called
            // inside the moveToNext loop.
            _item = __entityCursorConverter_comTalnemexLibraryRewardsInternalDatabaseDbRestaurant(_cursor);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }
    }, continuation);
  }

  @Override
  public Object insertRestaurants(final List<DbRestaurant> restaurants,
      Continuation<? super Unit> continuation) {
    // The true argument makes CoroutinesRoom run the callable as transactional work; the explicit
    // begin and end calls below mark the actual transaction boundaries.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The adapter binds and executes its insert statement once for each element; an empty
          // list writes nothing.
          __insertionAdapterOfDbRestaurant.insert(restaurants);
          // setTransactionSuccessful is reached only if every insert succeeded. If one throws,
          // endTransaction in the finally block rolls them all back.
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction always runs and commits only if setTransactionSuccessful was called
          // first.
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object removeRestaurants(final List<String> restaurantIds,
      Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // StringUtil builds the SQL text, which changes with the list length and so cannot be a
        // fixed query.
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM DbRestaurant WHERE id IN (");
        final int _inputSize = restaurantIds.size();
        // Appends one placeholder per id, separated by commas; three ids give DELETE FROM
        // DbRestaurant WHERE id IN (?,?,?) with bind positions 1 to 3.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(")");
        final String _sql = _stringBuilder.toString();
        // The statement is compiled and bound before the transaction begins; only its execution
        // runs inside the transaction.
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (String _item : restaurantIds) {
          if (_item == null) {
            // A null id binds NULL, which an IN comparison never matches, so null entries delete
            // nothing.
            _stmt.bindNull(_argIndex);
          } else {
            _stmt.bindString(_argIndex, _item);
          }
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          // Ids with no matching row are skipped, and an id listed twice is bound twice but its
          // row is deleted only once.
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object storeDbInfo(final DbInfo dbInfo, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // If the insert throws, setTransactionSuccessful is skipped and endTransaction discards
          // the write.
          __insertionAdapterOfDbInfo.insert(dbInfo);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }
}
