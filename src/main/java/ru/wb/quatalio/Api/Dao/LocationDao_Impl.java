/*
 * Implements the location DAO over Room. The constructor builds three statements once against the
 * given database: insert, update and delete-all. The two read queries share one cursor-to-entity
 * mapper. Every write runs inside a transaction, so a batch is applied whole or not at all. The
 * insert and update adapters share bindLocation for the six columns, and update binds the id a
 * second time as its WHERE key.
 */
package ru.wb.quatalio.Api.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LocationDriver;

/**
 * Data access for the LocationDriver table (the driver's recorded positions), in the form Room
 * generates for LocationDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LocationDao_Impl extends LocationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LocationDriver> __insertionAdapterOfLocationDriver;

  private final EntityDeletionOrUpdateAdapter<LocationDriver> __updateAdapterOfLocationDriver;

  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LocationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLocationDriver = new EntityInsertionAdapter<LocationDriver>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so an entity with id 0 gets a rowid from
        // SQLite; OR REPLACE overwrites a row whose id already exists.
        return "INSERT OR REPLACE INTO `LocationDriver` (`id`,`longitude`,`latitude`,`dateTime`,`provider`,`isMockProvider`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationDriver value) {
        bindLocation(stmt, value);
      }
    };
    this.__updateAdapterOfLocationDriver = new EntityDeletionOrUpdateAdapter<LocationDriver>(__db) {
      @Override
      public String createQuery() {
        // Parameters 1 to 6 come from bindLocation in the same order as the insert; parameter 7 is
        // the WHERE id.
        return "UPDATE OR REPLACE `LocationDriver` SET `id` = ?,`longitude` = ?,`latitude` = ?,`dateTime` = ?,`provider` = ?,`isMockProvider` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LocationDriver value) {
        bindLocation(stmt, value);
        // This is the same id as parameter 1, so the row is matched by the entity's own id.
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM LocationDriver";
      }
    };
  }

  // Binds columns 1 to 6 in table order. A null dateTime or provider becomes SQL NULL, and
  // isMockProvider is stored as 1 or 0 because SQLite has no boolean type.
  private static void bindLocation(SupportSQLiteStatement stmt, LocationDriver value) {
    stmt.bindLong(1, value.getId());
    stmt.bindDouble(2, value.getLongitude());
    stmt.bindDouble(3, value.getLatitude());
    if (value.getDateTime() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getDateTime());
    }
    if (value.getProvider() == null) {
      stmt.bindNull(5);
    } else {
      stmt.bindString(5, value.getProvider());
    }
    stmt.bindLong(6, value.isMockProvider() ? 1 : 0);
  }

  @Override
  public List<Long> insert(final LocationDriver[] data) {
    // Room's check that this blocking call is not made inside a coroutine-suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one rowid per entity, in the order of the input array.
      List<Long> _result = __insertionAdapterOfLocationDriver.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // endTransaction without setTransactionSuccessful rolls back, so an exception partway
      // through leaves the table unchanged.
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LocationDriver[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Sums the rows changed across all entities; an entity whose id matches no row adds 0.
      int _total = __updateAdapterOfLocationDriver.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // acquire and release reuse one compiled statement; the release sits in finally, so it runs
    // even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // This is the number of rows deleted, 0 on an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<LocationDriver> getLastElem() {
    // dateTime is sorted as text, so the newest row is the one whose stored string sorts last. The
    // list holds at most one element and is empty for an empty table.
    return query("SELECT * FROM LocationDriver ORDER BY dateTime DESC LIMIT 1");
  }

  @Override
  public List<LocationDriver> getWithLimitAny() {
    // There is no ORDER BY, so the query does not fix which 100 rows come back.
    return query("SELECT * FROM LocationDriver LIMIT 100");
  }

  private List<LocationDriver> query(String _sql) {
    // 0 arguments, because the SQL passed in carries no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name, before the loop; a missing column throws here.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "provider");
      final int _cursorIndexOfIsMockProvider = CursorUtil.getColumnIndexOrThrow(_cursor, "isMockProvider");
      final List<LocationDriver> _result = new ArrayList<LocationDriver>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // The constructor takes dateTime, longitude and latitude; id, provider and the mock flag
        // are set afterwards.
        final LocationDriver _item = new LocationDriver(
            _cursor.isNull(_cursorIndexOfDateTime) ? null : _cursor.getString(_cursorIndexOfDateTime),
            _cursor.getDouble(_cursorIndexOfLongitude),
            _cursor.getDouble(_cursorIndexOfLatitude));
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setProvider(_cursor.isNull(_cursorIndexOfProvider) ? null : _cursor.getString(_cursorIndexOfProvider));
        _item.setMockProvider(_cursor.getInt(_cursorIndexOfIsMockProvider) != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are both freed in finally, even when mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Room reads this list; it is empty because the entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
