/*
 * Stores PrileRia records in a local SQLite table through Room and reads them back by id. The
 * constructor prepares three statements on one RoomDatabase: an insert-or-replace adapter, an
 * update adapter matched on id, and a shared delete-by-id statement, which insert, update and
 * deleteById then run. Each write first asserts it is not inside a suspending transaction, marks
 * its transaction successful only after the statement returns, and ends it in finally, so an
 * exception rolls the write back. Both reads borrow a pooled RoomSQLiteQuery, bind the id, and
 * close the cursor and release the query in finally.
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

import ru.wb.quatalio.EditPrileRia.Entity.PrileRia;

/**
 * Room DAO over the PrileRia table; every write runs in its own transaction, and every read maps
 * each row column by column into a new PrileRia.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class PrileRiaDao_Impl extends PrileRiaDao {
  // Database that every adapter and statement below is built on; each public method begins and
  // ends its transactions on this same instance.
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE text from createQuery once per entity; insert relies on it
  // returning one row id per entity.
  private final EntityInsertionAdapter<PrileRia> __insertionAdapterOfPrileRia;

  // Runs the UPDATE text once per entity and counts changed rows; update returns that count.
  private final EntityDeletionOrUpdateAdapter<PrileRia> __updateAdapterOfPrileRia;

  // One compiled DELETE reused across calls; deleteById must pair each acquire with a release so
  // the statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds the three statements; the bind index order in each bind method must match the
  // placeholder order in its query.
  public PrileRiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPrileRia = new EntityInsertionAdapter<PrileRia>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE turns a uniqueness conflict into a replacement: the clashing row is deleted
        // and the new values written, instead of the insert failing.
        return "INSERT OR REPLACE INTO `PrileRia` (`id`,`driverId`,`routeId`,`openDt`,`srcOfficeId`,`isOwner`,`isCascade`,`isNotAutomatic`,`hasMultipleVehicles`) VALUES (?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrileRia value) {
        // Nullable boxed fields bind SQL NULL explicitly; passing a null Long to bindLong would
        // unbox it and throw NullPointerException.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDriverId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRouteId());
        }
        if (value.getOpenDt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpenDt());
        }
        if (value.getSrcOfficeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSrcOfficeId());
        }
        // Flags are stored as integers: true binds 1 and false binds 0, so isOwner true puts 1 at
        // placeholder 6.
        final int _tmp;
        _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCascade() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isNotAutomatic() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasMultipleVehicles() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
      }
    };
    this.__updateAdapterOfPrileRia = new EntityDeletionOrUpdateAdapter<PrileRia>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // update and rolls back the whole batch; the id is both rewritten at placeholder 1 and
        // matched at placeholder 10.
        return "UPDATE OR ABORT `PrileRia` SET `id` = ?,`driverId` = ?,`routeId` = ?,`openDt` = ?,`srcOfficeId` = ?,`isOwner` = ?,`isCascade` = ?,`isNotAutomatic` = ?,`hasMultipleVehicles` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PrileRia value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        if (value.getDriverId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDriverId());
        }
        if (value.getRouteId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getRouteId());
        }
        if (value.getOpenDt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getOpenDt());
        }
        if (value.getSrcOfficeId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getSrcOfficeId());
        }
        final int _tmp;
        _tmp = value.isOwner() ? 1 : 0;
        stmt.bindLong(6, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isCascade() ? 1 : 0;
        stmt.bindLong(7, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isNotAutomatic() ? 1 : 0;
        stmt.bindLong(8, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isHasMultipleVehicles() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        // Placeholder 10 is the WHERE key and gets the same id as placeholder 1, so the row keeps
        // its key; a null id binds NULL, and id = NULL matches no row, so that entity adds 0 to
        // the count.
        if (value.getId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM PrileRia WHERE PrileRia.id = ?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction and returns their row ids in argument order,
  // e.g. two entities give a two-element list; no arguments give an empty list.
  @Override
  public List<Long> insert(final PrileRia... prileria) {
    // Room throws here when the call comes from inside a suspending transaction, where this
    // blocking work must not run.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      List<Long> _result = __insertionAdapterOfPrileRia.insertAndReturnIdsList(prileria);
      // Reached only if every row was inserted; otherwise finally ends the transaction unmarked
      // and all rows of this call are rolled back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  // Returns the total rows changed across all entities, e.g. three entities of which one id has no
  // row give 2.
  @Override
  public int update(final PrileRia... prileria) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts; _total
      // starts at 0, so a call with no entities returns 0.
      _total +=__updateAdapterOfPrileRia.handleMultiple(prileria);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Deletes the rows whose id equals the argument and returns how many were removed, 0 when none
  // matched.
  @Override
  public int deleteById(final long id) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is taken before the transaction and released after it ends, in finally,
    // so it goes back for reuse even when execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns every row whose id matches, as a list that is empty, not null, when nothing matches.
  @Override
  public List<PrileRia> getById(final long id) {
    final String _sql = "SELECT * FROM PrileRia WHERE PrileRia.id = ?";
    // Borrows a pooled query with one argument slot; the release in finally hands it back, so it
    // must not be used after the method returns.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // false skips copying the cursor into memory and null passes no cancellation signal, so rows
    // are read straight from the database.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name once before the loop, so the column order of SELECT * does
      // not matter; a missing column throws IllegalArgumentException before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfOpenDt = CursorUtil.getColumnIndexOrThrow(_cursor, "openDt");
      final int _cursorIndexOfSrcOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "srcOfficeId");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsCascade = CursorUtil.getColumnIndexOrThrow(_cursor, "isCascade");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      final int _cursorIndexOfHasMultipleVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleVehicles");
      // getCount sizes the list to the row count up front.
      final List<PrileRia> _result = new ArrayList<PrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrileRia _item;
        _item = new PrileRia();
        final Long _tmpId;
        // Checking isNull before getLong keeps a SQL NULL as null instead of reading it as a
        // number.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        }
        _item.setRouteId(_tmpRouteId);
        final String _tmpOpenDt;
        if (_cursor.isNull(_cursorIndexOfOpenDt)) {
          _tmpOpenDt = null;
        } else {
          _tmpOpenDt = _cursor.getString(_cursorIndexOfOpenDt);
        }
        _item.setOpenDt(_tmpOpenDt);
        final Long _tmpSrcOfficeId;
        if (_cursor.isNull(_cursorIndexOfSrcOfficeId)) {
          _tmpSrcOfficeId = null;
        } else {
          _tmpSrcOfficeId = _cursor.getLong(_cursorIndexOfSrcOfficeId);
        }
        _item.setSrcOfficeId(_tmpSrcOfficeId);
        final boolean _tmpIsOwner;
        final int _tmp;
        // Flag columns are read without a null check; any nonzero value maps to true, e.g. 1 or 2
        // both give true and 0 gives false.
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        _item.setOwner(_tmpIsOwner);
        final boolean _tmpIsCascade;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCascade);
        _tmpIsCascade = _tmp_1 != 0;
        _item.setCascade(_tmpIsCascade);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_2 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        final boolean _tmpHasMultipleVehicles;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMultipleVehicles);
        _tmpHasMultipleVehicles = _tmp_3 != 0;
        _item.setHasMultipleVehicles(_tmpHasMultipleVehicles);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and then releasing the query in finally frees both even when mapping a
      // row throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Same row mapping as getById, but only rows that also have a non-NULL openDt come back, so an
  // empty list means no row has that id or its openDt is NULL.
  @Override
  public List<PrileRia> getCheckOpen(final long id) {
    // openDt NOT NULL is SQLite shorthand for openDt IS NOT NULL; the id is the single bound
    // argument.
    final String _sql = "SELECT * FROM PrileRia WHERE PrileRia.id = ? AND openDt NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDriverId = CursorUtil.getColumnIndexOrThrow(_cursor, "driverId");
      final int _cursorIndexOfRouteId = CursorUtil.getColumnIndexOrThrow(_cursor, "routeId");
      final int _cursorIndexOfOpenDt = CursorUtil.getColumnIndexOrThrow(_cursor, "openDt");
      final int _cursorIndexOfSrcOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "srcOfficeId");
      final int _cursorIndexOfIsOwner = CursorUtil.getColumnIndexOrThrow(_cursor, "isOwner");
      final int _cursorIndexOfIsCascade = CursorUtil.getColumnIndexOrThrow(_cursor, "isCascade");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      final int _cursorIndexOfHasMultipleVehicles = CursorUtil.getColumnIndexOrThrow(_cursor, "hasMultipleVehicles");
      final List<PrileRia> _result = new ArrayList<PrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrileRia _item;
        _item = new PrileRia();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
        final Long _tmpDriverId;
        if (_cursor.isNull(_cursorIndexOfDriverId)) {
          _tmpDriverId = null;
        } else {
          _tmpDriverId = _cursor.getLong(_cursorIndexOfDriverId);
        }
        _item.setDriverId(_tmpDriverId);
        final Long _tmpRouteId;
        if (_cursor.isNull(_cursorIndexOfRouteId)) {
          _tmpRouteId = null;
        } else {
          _tmpRouteId = _cursor.getLong(_cursorIndexOfRouteId);
        }
        _item.setRouteId(_tmpRouteId);
        final String _tmpOpenDt;
        if (_cursor.isNull(_cursorIndexOfOpenDt)) {
          _tmpOpenDt = null;
        } else {
          _tmpOpenDt = _cursor.getString(_cursorIndexOfOpenDt);
        }
        _item.setOpenDt(_tmpOpenDt);
        final Long _tmpSrcOfficeId;
        if (_cursor.isNull(_cursorIndexOfSrcOfficeId)) {
          _tmpSrcOfficeId = null;
        } else {
          _tmpSrcOfficeId = _cursor.getLong(_cursorIndexOfSrcOfficeId);
        }
        _item.setSrcOfficeId(_tmpSrcOfficeId);
        final boolean _tmpIsOwner;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsOwner);
        _tmpIsOwner = _tmp != 0;
        _item.setOwner(_tmpIsOwner);
        final boolean _tmpIsCascade;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsCascade);
        _tmpIsCascade = _tmp_1 != 0;
        _item.setCascade(_tmpIsCascade);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_2 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        final boolean _tmpHasMultipleVehicles;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfHasMultipleVehicles);
        _tmpHasMultipleVehicles = _tmp_3 != 0;
        _item.setHasMultipleVehicles(_tmpHasMultipleVehicles);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Empty because every mapped column is a Long, String or boolean that Room binds directly, so no
  // type converter is needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
