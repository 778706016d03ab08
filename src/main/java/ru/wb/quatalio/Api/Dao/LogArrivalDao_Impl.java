/*
 * Stores and reads LogArrival rows through Room. The constructor builds one insert adapter and one
 * update adapter around the shared RoomDatabase. insert and update each apply a whole array inside
 * a single transaction, so a failure on any element rolls back the batch. getById selects rows by
 * prileRiaId and copies each column into a new LogArrival through its setters. Nullable columns
 * carry NULL in both directions, and the boolean flag travels as an integer.
 */
package ru.wb.quatalio.Api.Dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import ru.wb.quatalio.Api.BaseEntity.LogArrival;

@SuppressWarnings({"unchecked", "deprecation"})
public final class LogArrivalDao_Impl extends LogArrivalDao {
  // Database handle shared by both adapters and by the query, and every transaction in this class
  // is opened and closed on it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LogArrival> __insertionAdapterOfLogArrival;

  private final EntityDeletionOrUpdateAdapter<LogArrival> __updateAdapterOfLogArrival;

  public LogArrivalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLogArrival = new EntityInsertionAdapter<LogArrival>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE replaces a row whose key already exists instead of failing. nullif(?,
        // 0) writes an id of 0 as NULL, which for an integer primary key makes SQLite assign a
        // fresh row id, so a new LogArrival left at id 0 still gets a real id.
        return "INSERT OR REPLACE INTO `LogArrival` (`id`,`officeId`,`officeName`,`prileRiaId`,`isSuccessCheck`,`longitude`,`latitude`,`dateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogArrival value) {
        stmt.bindLong(1, value.getId());
        if (value.getOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOfficeId());
        }
        if (value.getOfficeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOfficeName());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrileRiaId());
        }
        final int _tmp;
        // The flag is stored as 1 for true and 0 for false, matching the != 0 test used when it is
        // read back.
        _tmp = value.isSuccessCheck() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getLatitude());
        if (value.getDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTime());
        }
      }
    };
    this.__updateAdapterOfLogArrival = new EntityDeletionOrUpdateAdapter<LogArrival>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT turns a constraint violation into an exception, which skips
        // setTransactionSuccessful in update and rolls the batch back.
        return "UPDATE OR ABORT `LogArrival` SET `id` = ?,`officeId` = ?,`officeName` = ?,`prileRiaId` = ?,`isSuccessCheck` = ?,`longitude` = ?,`latitude` = ?,`dateTime` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LogArrival value) {
        stmt.bindLong(1, value.getId());
        if (value.getOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getOfficeId());
        }
        if (value.getOfficeName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getOfficeName());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getPrileRiaId());
        }
        final int _tmp;
        _tmp = value.isSuccessCheck() ? 1 : 0;
        stmt.bindLong(5, _tmp);
        stmt.bindDouble(6, value.getLongitude());
        stmt.bindDouble(7, value.getLatitude());
        if (value.getDateTime() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getDateTime());
        }
        // Parameter 9 is the WHERE id. The same getId fills both the new value and the match, so
        // an update never moves a row to another id.
        stmt.bindLong(9, value.getId());
      }
    };
  }

  @Override
  public List<Long> insert(final LogArrival[] arrivals) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per array element, in array order, and an empty array yields an empty
      // list.
      List<Long> _result = __insertionAdapterOfLogArrival.insertAndReturnIdsList(arrivals);
      // Marking success before endTransaction is what commits. If the adapter throws, this line is
      // skipped and endTransaction rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final LogArrival[] arrivals) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple returns the total number of rows changed. Elements whose id matches no row
      // add 0, so the result can be less than the array length.
      _total += __updateAdapterOfLogArrival.handleMultiple(arrivals);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LogArrival> getById(final long prileRiaId) {
    // Example: getById(7) returns every LogArrival whose prileRiaId is 7, or an empty list if
    // there are none, and rows with a NULL prileRiaId never match.
    final String _sql = "SELECT * FROM LogArrival WHERE LogArrival.prileRiaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop, and a missing column throws
      // instead of reading the wrong one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfIsSuccessCheck = CursorUtil.getColumnIndexOrThrow(_cursor, "isSuccessCheck");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final List<LogArrival> _result = new ArrayList<LogArrival>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final LogArrival _item;
        _item = new LogArrival();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        final Long _tmpOfficeId;
        if (_cursor.isNull(_cursorIndexOfOfficeId)) {
          _tmpOfficeId = null;
        } else {
          _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
        }
        _item.setOfficeId(_tmpOfficeId);
        final String _tmpOfficeName;
        if (_cursor.isNull(_cursorIndexOfOfficeName)) {
          _tmpOfficeName = null;
        } else {
          _tmpOfficeName = _cursor.getString(_cursorIndexOfOfficeName);
        }
        _item.setOfficeName(_tmpOfficeName);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        final boolean _tmpIsSuccessCheck;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSuccessCheck);
        // Any nonzero stored value, such as 1 or 2, reads back as true.
        _tmpIsSuccessCheck = _tmp != 0;
        _item.setSuccessCheck(_tmpIsSuccessCheck);
        final double _tmpLongitude;
        _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
        _item.setLongitude(_tmpLongitude);
        final double _tmpLatitude;
        _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
        _item.setLatitude(_tmpLatitude);
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        _item.setDateTime(_tmpDateTime);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released even when mapping throws, so the query
      // object goes back to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every column maps to a number, a boolean or a String, so no type converters are
  // required.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
