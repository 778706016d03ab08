/*
 * Stores Route rows through Room. The constructor prepares insert and update adapters and a pooled
 * DELETE on the shared RoomDatabase, and each write runs in its own transaction. Unlike
 * LogArrival, Route carries a nullable id, which is bound as NULL when absent. Both the delete and
 * the read are keyed on prileRiaId, so they act on every route that shares that value.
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

import ru.wb.quatalio.CreatePrileRia.Entity.Route;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RouteDao_Impl extends RouteDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Route> __insertionAdapterOfRoute;

  private final EntityDeletionOrUpdateAdapter<Route> __updateAdapterOfRoute;

  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  public RouteDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRoute = new EntityInsertionAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // There is no nullif here: a null id is bound as NULL, which for an integer primary key
        // lets SQLite choose the id, while an id of 0 is stored as 0.
        return "INSERT OR REPLACE INTO `Route` (`id`,`name`,`prileRiaId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrileRiaId());
        }
      }
    };
    this.__updateAdapterOfRoute = new EntityDeletionOrUpdateAdapter<Route>(__db) {
      @Override
      public String createQuery() {
        // The WHERE id is bound from the same getId. A Route with a null id therefore compares id
        // = NULL, matches no row and changes nothing.
        return "UPDATE OR ABORT `Route` SET `id` = ?,`name` = ?,`prileRiaId` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Route value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getPrileRiaId());
        }
        if (value.getId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getId());
        }
      }
    };
    // Deletes by prileRiaId, so one call can remove many rows.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM Route WHERE Route.prileRiaId = ?";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final Route[] data) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per element, in array order.
      List<Long> _result = __insertionAdapterOfRoute.insertAndReturnIdsList(data);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final Route[] data) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // The total counts only rows actually changed, so routes with null or unknown ids add 0.
      _total += __updateAdapterOfRoute.handleMultiple(data);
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
    int _argIndex = 1;
    // The argument is bound before the transaction starts, and the statement is released in
    // finally whatever the outcome.
    _stmt.bindLong(_argIndex, prileRiaId);
    __db.beginTransaction();
    try {
      // Example: with three routes under prileRiaId 4, deleteById(4) removes all three and returns
      // 3. A call that matches nothing returns 0.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  @Override
  public List<Route> getById(final long prileRiaId) {
    // Returns every Route with the given prileRiaId, in whatever order SQLite yields since there
    // is no ORDER BY, and an unknown key gives an empty list.
    final String _sql = "SELECT * FROM Route WHERE Route.prileRiaId = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, prileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final List<Route> _result = new ArrayList<Route>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Route _item;
        _item = new Route();
        final Long _tmpId;
        // getLong cannot return null, so a NULL id is detected with isNull first and comes back as
        // null rather than a number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmpName);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor and the pooled query are freed even if mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because id, name and prileRiaId need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
