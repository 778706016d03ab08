/*
 * Persists MoreLogArrival rows through Room, following the same pattern as the other DAOs here.
 * The constructor prepares an insert adapter, an update adapter and a reusable DELETE statement on
 * the shared RoomDatabase, and each write runs inside its own transaction. Reads select by
 * prileRiaId and rebuild each object through its five-argument constructor. The id is then set
 * separately, since it is not among the constructor arguments.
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

import ru.wb.quatalio.Api.BaseEntity.MoreLogArrival;

@SuppressWarnings({"unchecked", "deprecation"})
public final class MoreLogArrivalDao_Impl extends MoreLogArrivalDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MoreLogArrival> __insertionAdapterOfMoreLogArrival;

  private final EntityDeletionOrUpdateAdapter<MoreLogArrival> __updateAdapterOfMoreLogArrival;

  // Pooled statement behind deleteAll. Each acquire must be paired with a release so the compiled
  // DELETE can be reused across calls.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public MoreLogArrivalDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMoreLogArrival = new EntityInsertionAdapter<MoreLogArrival>(__db) {
      @Override
      public String createQuery() {
        // An id of 0 is bound through nullif as NULL, so a fresh object with id 0 gets a new row
        // id from SQLite when id is an integer primary key. A nonzero id that already exists
        // replaces that row.
        return "INSERT OR REPLACE INTO `MoreLogArrival` (`id`,`prileRiaId`,`officeId`,`dateTime`,`actionType`,`currentSnapshotTable`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreLogArrival value) {
        stmt.bindLong(1, value.getId());
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrileRiaId());
        }
        if (value.getOfficeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOfficeId());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionType());
        }
        if (value.getCurrentSnapshotTable() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentSnapshotTable());
        }
      }
    };
    this.__updateAdapterOfMoreLogArrival = new EntityDeletionOrUpdateAdapter<MoreLogArrival>(__db) {
      @Override
      public String createQuery() {
        // The last placeholder is the WHERE id, bound from the same getId as the first, so the row
        // keeps its id. OR ABORT turns a constraint violation into an exception that rolls back
        // the whole update batch.
        return "UPDATE OR ABORT `MoreLogArrival` SET `id` = ?,`prileRiaId` = ?,`officeId` = ?,`dateTime` = ?,`actionType` = ?,`currentSnapshotTable` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MoreLogArrival value) {
        stmt.bindLong(1, value.getId());
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getPrileRiaId());
        }
        if (value.getOfficeId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getOfficeId());
        }
        if (value.getDateTime() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDateTime());
        }
        if (value.getActionType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getActionType());
        }
        if (value.getCurrentSnapshotTable() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCurrentSnapshotTable());
        }
        stmt.bindLong(7, value.getId());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM MoreLogArrival";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final MoreLogArrival[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // One row id is returned per element, in the order of data.
      List<Long> _result = __insertionAdapterOfMoreLogArrival.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final MoreLogArrival[] data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // Sums the rows changed across all elements. Objects whose id matches no row are skipped
      // silently and add 0.
      _total += __updateAdapterOfMoreLogArrival.handleMultiple(data);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and released in finally after it
    // ends, so it returns to the pool even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Returns how many rows were deleted, which is 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<MoreLogArrival> getById(final long prileRiaId) {
    // Filters on prileRiaId, not on id.
    final String _sql = "SELECT * FROM MoreLogArrival WHERE MoreLogArrival.prileRiaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is resolved once, and getColumnIndexOrThrow throws if the table lacks a
      // column instead of returning -1.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTime");
      final int _cursorIndexOfActionType = CursorUtil.getColumnIndexOrThrow(_cursor, "actionType");
      final int _cursorIndexOfCurrentSnapshotTable = CursorUtil.getColumnIndexOrThrow(_cursor, "currentSnapshotTable");
      final List<MoreLogArrival> _result = new ArrayList<MoreLogArrival>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        final Long _tmpOfficeId;
        if (_cursor.isNull(_cursorIndexOfOfficeId)) {
          _tmpOfficeId = null;
        } else {
          _tmpOfficeId = _cursor.getLong(_cursorIndexOfOfficeId);
        }
        final String _tmpDateTime;
        if (_cursor.isNull(_cursorIndexOfDateTime)) {
          _tmpDateTime = null;
        } else {
          _tmpDateTime = _cursor.getString(_cursorIndexOfDateTime);
        }
        final String _tmpActionType;
        if (_cursor.isNull(_cursorIndexOfActionType)) {
          _tmpActionType = null;
        } else {
          _tmpActionType = _cursor.getString(_cursorIndexOfActionType);
        }
        final String _tmpCurrentSnapshotTable;
        if (_cursor.isNull(_cursorIndexOfCurrentSnapshotTable)) {
          _tmpCurrentSnapshotTable = null;
        } else {
          _tmpCurrentSnapshotTable = _cursor.getString(_cursorIndexOfCurrentSnapshotTable);
        }
        // All nullable columns are read into locals first because the constructor needs them
        // together, and NULL columns arrive as null arguments.
        final MoreLogArrival _item = new MoreLogArrival(_tmpPrileRiaId,_tmpOfficeId,_tmpDateTime,_tmpActionType,_tmpCurrentSnapshotTable);
        // The id is not a constructor argument, so it is set after construction and read as an
        // int.
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The cursor is closed and the pooled query released even if mapping throws, so the query
      // object can be reused.
      _statement.release();
    }
  }

  // No type converters are needed because every column is a number or a String.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
