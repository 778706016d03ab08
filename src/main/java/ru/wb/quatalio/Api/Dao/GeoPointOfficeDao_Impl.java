/*
 * Runs the SQL behind the GeoPointOffice DAO against the Room database. The constructor builds an
 * insert adapter, an update adapter and a shared delete statement. Both adapters bind the same
 * five columns through bindPoint, which turns null Long fields into SQL NULL. Each write runs in
 * its own transaction. getById maps every row of one prileRiaId back into GeoPointOffice objects
 * through their setters.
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

import ru.wb.quatalio.EditPrileRia.Entity.GeoPointOffice;

/**
 * Data access for the GeoPointOffice table (the points of each office of a way sheet), in the
 * form Room generates for GeoPointOfficeDao.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class GeoPointOfficeDao_Impl extends GeoPointOfficeDao {
  private final RoomDatabase __db;

  // With INSERT OR REPLACE, a point whose id already exists replaces that row instead of failing.
  private final EntityInsertionAdapter<GeoPointOffice> __insertionAdapterOfGeoPointOffice;

  private final EntityDeletionOrUpdateAdapter<GeoPointOffice> __updateAdapterOfGeoPointOffice;

  // One compiled delete is reused across calls; deleteById takes it with acquire and gives it back
  // with release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public GeoPointOfficeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfGeoPointOffice = new EntityInsertionAdapter<GeoPointOffice>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `GeoPointOffice` (`id`,`longitude`,`latitude`,`officeId`,`prileRiaId`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPointOffice value) {
        bindPoint(stmt, value);
      }
    };
    this.__updateAdapterOfGeoPointOffice = new EntityDeletionOrUpdateAdapter<GeoPointOffice>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE also applies to the update: if the new values collide on a unique key with
        // another row, that other row is deleted first.
        return "UPDATE OR REPLACE `GeoPointOffice` SET `id` = ?,`longitude` = ?,`latitude` = ?,`officeId` = ?,`prileRiaId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, GeoPointOffice value) {
        bindPoint(stmt, value);
        // Parameter 6 is the WHERE id, bound after the five SET values, so the row is found by the
        // point's current id.
        bindLongOrNull(stmt, 6, value.getId());
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM GeoPointOffice WHERE GeoPointOffice.prileRiaId = ?";
      }
    };
  }

  private static void bindPoint(SupportSQLiteStatement stmt, GeoPointOffice value) {
    // Positions 1 to 5 follow the column lists of both the insert and the update, so changing one
    // list means changing this order too.
    bindLongOrNull(stmt, 1, value.getId());
    stmt.bindDouble(2, value.getLongitude());
    stmt.bindDouble(3, value.getLatitude());
    bindLongOrNull(stmt, 4, value.getOfficeId());
    bindLongOrNull(stmt, 5, value.getPrileRiaId());
  }

  private static void bindLongOrNull(SupportSQLiteStatement stmt, int index, Long value) {
    // A null Long is bound as SQL NULL; unboxing it would throw NullPointerException.
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindLong(index, value);
    }
  }

  @Override
  public List<Long> insert(final GeoPointOffice[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Row ids come back in the order of the input array. If an exception skips
      // setTransactionSuccessful, endTransaction rolls the whole batch back.
      List<Long> _result = __insertionAdapterOfGeoPointOffice.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final GeoPointOffice[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = __updateAdapterOfGeoPointOffice.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteById(final long prileRiaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    // Every point of the given prileRiaId is removed. The result is the number of rows deleted, 0
    // when none match.
    _stmt.bindLong(1, prileRiaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // release sits in finally, so the shared statement is returned even when the delete throws.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<GeoPointOffice> getById(final long prileRiaId) {
    // The query comes from Room's statement pool with one argument slot and is returned by release
    // in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM GeoPointOffice WHERE GeoPointOffice.prileRiaId = ?", 1);
    _statement.bindLong(1, prileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      // Sized from the row count; no matching rows gives an empty list, not null.
      final List<GeoPointOffice> _result = new ArrayList<GeoPointOffice>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final GeoPointOffice _item = new GeoPointOffice();
        // Nullable columns are checked first, so a NULL stays null in the object instead of being
        // read as a number.
        _item.setId(_cursor.isNull(_cursorIndexOfId) ? null : _cursor.getLong(_cursorIndexOfId));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setOfficeId(_cursor.isNull(_cursorIndexOfOfficeId) ? null : _cursor.getLong(_cursorIndexOfOfficeId));
        _item.setPrileRiaId(_cursor.isNull(_cursorIndexOfPrileRiaId) ? null : _cursor.getLong(_cursorIndexOfPrileRiaId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, since every column maps directly to a Long or a double.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
