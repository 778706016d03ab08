/*
 * Stores and reads DetailPrileRia rows in a Room-backed SQLite table, mapping each of the sixteen
 * columns to and from the entity's getters and setters. Writes go through an insertion adapter, an
 * update adapter and two reusable statements. Each write runs in its own transaction, which
 * commits only if the statement finishes without throwing. Reads bind one prileRiaId into a pooled
 * query, walk the cursor and build a new entity per row; they differ only in their WHERE filter on
 * status, date, dateTo and checkDate. The status column carries the states the queries split on:
 * resetSending turns every 1 back into 0, and separate reads return rows at 0, 1 or 2. The
 * instance methods share the one RoomDatabase passed to the constructor.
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

import ru.wb.quatalio.EditPrileRia.Entity.DetailPrileRia;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DetailPrileRiaDao_Impl extends DetailPrileRiaDao {
  // The one database that every adapter, shared statement and query in this class runs against.
  // Each write opens and ends its own transaction on it.
  private final RoomDatabase __db;

  // Built once in the constructor and reused by insert. It holds the INSERT OR REPLACE text and
  // the binder that fills its sixteen placeholders from one entity.
  private final EntityInsertionAdapter<DetailPrileRia> __insertionAdapterOfDetailPrileRia;

  // Used only by update. Its statement has seventeen placeholders: sixteen for the new column
  // values and one more for the id in the WHERE clause.
  private final EntityDeletionOrUpdateAdapter<DetailPrileRia> __updateAdapterOfDetailPrileRia;

  // Reused by resetSending through acquire and release. The query has no placeholders, so nothing
  // is bound between uses.
  private final SharedSQLiteStatement __preparedStmtOfResetSending;

  // Reused by deleteById. Its single placeholder takes the group key on each call, and release
  // after each use lets the next acquire hand back the same compiled statement.
  private final SharedSQLiteStatement __preparedStmtOfDeleteById;

  // Builds all four write helpers up front against the given database. Their SQL is compiled from
  // createQuery when a statement is first acquired, not here.
  public DetailPrileRiaDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Room calls bind once per entity on the one shared compiled statement, so bind must set all
    // sixteen positions every time. A position left unset would keep the value bound for the
    // previous entity.
    this.__insertionAdapterOfDetailPrileRia = new EntityInsertionAdapter<DetailPrileRia>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that collides with an existing row on a unique or primary key
        // constraint replaces that row instead of failing the insert. The column list order fixes
        // placeholder numbers 1 to 16 used in bind.
        return "INSERT OR REPLACE INTO `DetailPrileRia` (`id`,`officeId`,`officeName`,`ttnId`,`checkDate`,`dateTo`,`prileRiaId`,`latitude`,`longitude`,`date`,`status`,`isDeleted`,`isSynchronize`,`isProgress`,`synchronizeDate`,`isNotAutomatic`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailPrileRia value) {
        // Each nullable boxed field binds SQL NULL when absent instead of being unboxed, which
        // would throw. For example, an entity with id null and officeId 12 binds NULL at 1 and 12
        // at 2.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        if (value.getTtnId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTtnId());
        }
        if (value.getCheckDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckDate());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTo());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrileRiaId());
        }
        // Latitude and longitude are bound without a null check, so this binder never writes NULL
        // into these two columns.
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        // Booleans are stored as integers, with true as 1 and false as 0. The reads below treat
        // any non-zero value as true.
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSynchronize() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isProgress() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        // synchronizeDate is a nullable long, unlike the date columns, which are strings, so it
        // goes through bindLong or NULL at position 15.
        if (value.getSynchronizeDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSynchronizeDate());
        }
        final int _tmp_3;
        _tmp_3 = value.isNotAutomatic() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
      }
    };
    // Binds the same sixteen values as the insert binder in the same order, then the id a second
    // time for the WHERE clause. Both binders must stay in step with the column lists in their SQL
    // whenever a field is added or moved.
    this.__updateAdapterOfDetailPrileRia = new EntityDeletionOrUpdateAdapter<DetailPrileRia>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT stops the statement on a constraint conflict and throws. update then
        // never reaches setTransactionSuccessful, so the whole batch rolls back. The row is
        // matched by id, and SET id = ? writes that same id back.
        return "UPDATE OR ABORT `DetailPrileRia` SET `id` = ?,`officeId` = ?,`officeName` = ?,`ttnId` = ?,`checkDate` = ?,`dateTo` = ?,`prileRiaId` = ?,`latitude` = ?,`longitude` = ?,`date` = ?,`status` = ?,`isDeleted` = ?,`isSynchronize` = ?,`isProgress` = ?,`synchronizeDate` = ?,`isNotAutomatic` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DetailPrileRia value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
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
        if (value.getTtnId() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, value.getTtnId());
        }
        if (value.getCheckDate() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getCheckDate());
        }
        if (value.getDateTo() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getDateTo());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getPrileRiaId());
        }
        stmt.bindDouble(8, value.getLatitude());
        stmt.bindDouble(9, value.getLongitude());
        if (value.getDate() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getDate());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindLong(11, value.getStatus());
        }
        final int _tmp;
        _tmp = value.isDeleted() ? 1 : 0;
        stmt.bindLong(12, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isSynchronize() ? 1 : 0;
        stmt.bindLong(13, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.isProgress() ? 1 : 0;
        stmt.bindLong(14, _tmp_2);
        if (value.getSynchronizeDate() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindLong(15, value.getSynchronizeDate());
        }
        final int _tmp_3;
        _tmp_3 = value.isNotAutomatic() ? 1 : 0;
        stmt.bindLong(16, _tmp_3);
        // Parameter 17 is the WHERE id. A null id binds NULL, and id = NULL is never true in SQL,
        // so such an entity updates zero rows rather than throwing.
        if (value.getId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getId());
        }
      }
    };
    // Only resetSending uses this statement.
    this.__preparedStmtOfResetSending = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Touches every row in the table whose status is 1, across all prileRiaId values, not just
        // one group. Rows at 0, 2 or NULL are left as they are.
        final String _query = "UPDATE DetailPrileRia SET status = 0 WHERE status = 1";
        return _query;
      }
    };
    // deleteById binds its key into this statement's one placeholder on each call.
    this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // This deletes every detail row of one way sheet, not a single row by its own id. Despite
        // the method name, the key here is prileRiaId.
        final String _query = "DELETE FROM DetailPrileRia WHERE DetailPrileRia.prileRiaId = ?";
        return _query;
      }
    };
  }

  // Inserts all given entities in one transaction and returns their row ids in argument order, so
  // a failure on any entity also undoes the ones before it. For example, two entities yield a
  // two-element list, and an empty argument yields an empty list.
  @Override
  public List<Long> insert(final DetailPrileRia... prileRiaDetails) {
    // Room guard against running this blocking call from a coroutine context inherited from a
    // suspending transaction. It fires before any transaction is opened, so a failure here leaves
    // nothing to roll back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter binds and executes its shared statement once per entity and collects the row
      // id from each executeInsert. When OR REPLACE replaces a row, the id returned is that of the
      // newly written row.
      List<Long> _result = __insertionAdapterOfDetailPrileRia.insertAndReturnIdsList(prileRiaDetails);
      // Marking success is what makes endTransaction commit. An exception thrown above skips this
      // line, and endTransaction rolls back instead.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      // Runs on both the normal and the exception path, so the transaction is closed even when
      // binding or executing throws.
      __db.endTransaction();
    }
  }

  // Updates each entity's row by id in one transaction and returns the total number of rows
  // changed. For example, given two entities where only one id exists in the table, the result is
  // 1, and the missing one is not an error.
  @Override
  public int update(final DetailPrileRia... prileRiaDetails) {
    __db.assertNotSuspendingTransaction();
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the UPDATE once per entity and sums the changed-row counts. _total
      // starts at 0, so an empty argument returns 0 without touching any row.
      _total +=__updateAdapterOfDetailPrileRia.handleMultiple(prileRiaDetails);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  // Moves every status-1 row back to status 0 in one transaction and returns how many rows
  // changed. With rows at statuses 0, 1, 1 and 2, the result is 2 and the statuses become 0, 0, 0,
  // 2. Those two rows stop showing up in getInProgress, and any of them with a date set now match
  // getBySynchronize.
  @Override
  public int resetSending() {
    __db.assertNotSuspendingTransaction();
    // The statement is released in the finally block after endTransaction, so it goes back for
    // reuse whether or not the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfResetSending.acquire();
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the count of rows the UPDATE changed, which is 0 when no row
      // has status 1.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfResetSending.release(_stmt);
    }
  }

  // Removes rows by group key in one transaction and returns the number removed. For example, it
  // returns 3 when three rows share prileRiaId 7, and 0 when none do.
  @Override
  public int deleteById(final long PrileRiaId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
    int _argIndex = 1;
    // The key is bound before beginTransaction. It stays on the acquired statement until
    // executeUpdateDelete runs below.
    _stmt.bindLong(_argIndex, PrileRiaId);
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Releasing after endTransaction lets the next deleteById reuse this compiled statement and
      // rebind its placeholder.
      __preparedStmtOfDeleteById.release(_stmt);
    }
  }

  // Returns every row of one prileRiaId group, or an empty list when the group has none. The
  // result is never null. The query has no ORDER BY, so row order is whatever SQLite yields.
  @Override
  public List<DetailPrileRia> getById(final long PrileRiaId) {
    final String _sql = "SELECT * FROM DetailPrileRia WHERE DetailPrileRia.prileRiaId = ?";
    // Takes a query object with one argument slot from Room's shared pool. It is released in the
    // finally block so the pool gets it back on every path.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PrileRiaId);
    __db.assertNotSuspendingTransaction();
    // The false argument asks DBUtil not to copy the cursor, and null passes no cancellation
    // signal. Rows are therefore read from the returned cursor as is, and the query cannot be
    // cancelled from outside.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. Each lookup throws
      // IllegalArgumentException if the SELECT * result lacks that column, so a renamed column
      // fails here instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDate");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSynchronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronize");
      final int _cursorIndexOfIsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgress");
      final int _cursorIndexOfSynchronizeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizeDate");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      // getCount presizes the list to the number of matched rows, so adding one entity per row
      // never has to grow it.
      final List<DetailPrileRia> _result = new ArrayList<DetailPrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailPrileRia _item;
        // A new entity per row, filled through setters, so no two items in the list share state.
        _item = new DetailPrileRia();
        final Long _tmpId;
        // Nullable columns are checked with isNull first because getLong returns a primitive and
        // cannot report NULL. The boxed result keeps absent apart from 0.
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpCheckDate;
        if (_cursor.isNull(_cursorIndexOfCheckDate)) {
          _tmpCheckDate = null;
        } else {
          _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
        }
        _item.setCheckDate(_tmpCheckDate);
        final String _tmpDateTo;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpDateTo = null;
        } else {
          _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        }
        _item.setDateTo(_tmpDateTo);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        // Read straight into the setters with no isNull check, matching the binder, which never
        // writes NULL to these columns.
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsDeleted;
        final int _tmp;
        // Read as an int and turned into a boolean with != 0. A stored 1 gives true, 0 gives
        // false, and any other non-zero value also gives true.
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsSynchronize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronize);
        _tmpIsSynchronize = _tmp_1 != 0;
        _item.setSynchronize(_tmpIsSynchronize);
        final boolean _tmpIsProgress;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgress);
        _tmpIsProgress = _tmp_2 != 0;
        _item.setProgress(_tmpIsProgress);
        final Long _tmpSynchronizeDate;
        if (_cursor.isNull(_cursorIndexOfSynchronizeDate)) {
          _tmpSynchronizeDate = null;
        } else {
          _tmpSynchronizeDate = _cursor.getLong(_cursorIndexOfSynchronizeDate);
        }
        _item.setSynchronizeDate(_tmpSynchronizeDate);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_3 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released on every path, including when a column
      // lookup or a setter throws.
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of one group that are at status 0 and already have a date. For example, a
  // group with rows (status 0, date set), (status 0, no date) and (status 1, date set) yields only
  // the first. The result is never null.
  @Override
  public List<DetailPrileRia> getBySynchronize(final long PrileRiaId) {
    // SQLite accepts == as plain equality, so this matches the same rows as status = 0. A row with
    // a NULL status matches neither this filter nor any other status filter in this class.
    final String _sql = "SELECT * FROM DetailPrileRia WHERE DetailPrileRia.prileRiaId = ? AND DetailPrileRia.status == 0 AND DetailPrileRia.date IS NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PrileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDate");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSynchronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronize");
      final int _cursorIndexOfIsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgress");
      final int _cursorIndexOfSynchronizeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizeDate");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      final List<DetailPrileRia> _result = new ArrayList<DetailPrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailPrileRia _item;
        _item = new DetailPrileRia();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpCheckDate;
        if (_cursor.isNull(_cursorIndexOfCheckDate)) {
          _tmpCheckDate = null;
        } else {
          _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
        }
        _item.setCheckDate(_tmpCheckDate);
        final String _tmpDateTo;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpDateTo = null;
        } else {
          _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        }
        _item.setDateTo(_tmpDateTo);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsSynchronize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronize);
        _tmpIsSynchronize = _tmp_1 != 0;
        _item.setSynchronize(_tmpIsSynchronize);
        final boolean _tmpIsProgress;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgress);
        _tmpIsProgress = _tmp_2 != 0;
        _item.setProgress(_tmpIsProgress);
        final Long _tmpSynchronizeDate;
        if (_cursor.isNull(_cursorIndexOfSynchronizeDate)) {
          _tmpSynchronizeDate = null;
        } else {
          _tmpSynchronizeDate = _cursor.getLong(_cursorIndexOfSynchronizeDate);
        }
        _item.setSynchronizeDate(_tmpSynchronizeDate);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_3 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns only the group's status-1 rows, which are the ones resetSending would move to 0. Right
  // after a reset this returns an empty list until some row of the group is set to 1 again.
  @Override
  public List<DetailPrileRia> getInProgress(final long PrileRiaId) {
    // Only the group key is a placeholder. The status value is part of the SQL text, so filtering
    // on a different status needs a different query.
    final String _sql = "SELECT * FROM DetailPrileRia WHERE DetailPrileRia.prileRiaId = ? AND DetailPrileRia.status = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PrileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDate");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSynchronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronize");
      final int _cursorIndexOfIsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgress");
      final int _cursorIndexOfSynchronizeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizeDate");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      final List<DetailPrileRia> _result = new ArrayList<DetailPrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailPrileRia _item;
        _item = new DetailPrileRia();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpCheckDate;
        if (_cursor.isNull(_cursorIndexOfCheckDate)) {
          _tmpCheckDate = null;
        } else {
          _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
        }
        _item.setCheckDate(_tmpCheckDate);
        final String _tmpDateTo;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpDateTo = null;
        } else {
          _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        }
        _item.setDateTo(_tmpDateTo);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsSynchronize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronize);
        _tmpIsSynchronize = _tmp_1 != 0;
        _item.setSynchronize(_tmpIsSynchronize);
        final boolean _tmpIsProgress;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgress);
        _tmpIsProgress = _tmp_2 != 0;
        _item.setProgress(_tmpIsProgress);
        final Long _tmpSynchronizeDate;
        if (_cursor.isNull(_cursorIndexOfSynchronizeDate)) {
          _tmpSynchronizeDate = null;
        } else {
          _tmpSynchronizeDate = _cursor.getLong(_cursorIndexOfSynchronizeDate);
        }
        _item.setSynchronizeDate(_tmpSynchronizeDate);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_3 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the rows of the group that have a dateTo but no checkDate; status plays no part. For
  // example, rows (dateTo set, checkDate null), (dateTo set, checkDate set) and (dateTo null,
  // checkDate null) yield only the first.
  @Override
  public List<DetailPrileRia> getNeedMark(final long PrileRiaId) {
    // dateTo NOT NULL is SQLite's postfix form of dateTo IS NOT NULL. The unqualified column names
    // refer to the same table columns as the qualified DetailPrileRia.prileRiaId form used in the
    // other queries.
    final String _sql = "SELECT * FROM DetailPrileRia WHERE prileRiaId = ? AND dateTo NOT NULL AND checkDate IS NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PrileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDate");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSynchronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronize");
      final int _cursorIndexOfIsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgress");
      final int _cursorIndexOfSynchronizeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizeDate");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      final List<DetailPrileRia> _result = new ArrayList<DetailPrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailPrileRia _item;
        _item = new DetailPrileRia();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpCheckDate;
        if (_cursor.isNull(_cursorIndexOfCheckDate)) {
          _tmpCheckDate = null;
        } else {
          _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
        }
        _item.setCheckDate(_tmpCheckDate);
        final String _tmpDateTo;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpDateTo = null;
        } else {
          _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        }
        _item.setDateTo(_tmpDateTo);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsSynchronize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronize);
        _tmpIsSynchronize = _tmp_1 != 0;
        _item.setSynchronize(_tmpIsSynchronize);
        final boolean _tmpIsProgress;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgress);
        _tmpIsProgress = _tmp_2 != 0;
        _item.setProgress(_tmpIsProgress);
        final Long _tmpSynchronizeDate;
        if (_cursor.isNull(_cursorIndexOfSynchronizeDate)) {
          _tmpSynchronizeDate = null;
        } else {
          _tmpSynchronizeDate = _cursor.getLong(_cursorIndexOfSynchronizeDate);
        }
        _item.setSynchronizeDate(_tmpSynchronizeDate);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_3 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns the group's rows at status 2, the value that neither resetSending nor getBySynchronize
  // touches. Returns an empty list when there are none.
  @Override
  public List<DetailPrileRia> getDetailsAfterSynchronize(final long PrileRiaId) {
    // As with the other status filters, the 2 is fixed in the SQL text, and only the prileRiaId is
    // bound at index 1.
    final String _sql = "SELECT * FROM DetailPrileRia WHERE prileRiaId = ? AND DetailPrileRia.status = 2";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, PrileRiaId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "officeId");
      final int _cursorIndexOfOfficeName = CursorUtil.getColumnIndexOrThrow(_cursor, "officeName");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfCheckDate = CursorUtil.getColumnIndexOrThrow(_cursor, "checkDate");
      final int _cursorIndexOfDateTo = CursorUtil.getColumnIndexOrThrow(_cursor, "dateTo");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
      final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfIsDeleted = CursorUtil.getColumnIndexOrThrow(_cursor, "isDeleted");
      final int _cursorIndexOfIsSynchronize = CursorUtil.getColumnIndexOrThrow(_cursor, "isSynchronize");
      final int _cursorIndexOfIsProgress = CursorUtil.getColumnIndexOrThrow(_cursor, "isProgress");
      final int _cursorIndexOfSynchronizeDate = CursorUtil.getColumnIndexOrThrow(_cursor, "synchronizeDate");
      final int _cursorIndexOfIsNotAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isNotAutomatic");
      final List<DetailPrileRia> _result = new ArrayList<DetailPrileRia>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final DetailPrileRia _item;
        _item = new DetailPrileRia();
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        _item.setId(_tmpId);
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
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpCheckDate;
        if (_cursor.isNull(_cursorIndexOfCheckDate)) {
          _tmpCheckDate = null;
        } else {
          _tmpCheckDate = _cursor.getString(_cursorIndexOfCheckDate);
        }
        _item.setCheckDate(_tmpCheckDate);
        final String _tmpDateTo;
        if (_cursor.isNull(_cursorIndexOfDateTo)) {
          _tmpDateTo = null;
        } else {
          _tmpDateTo = _cursor.getString(_cursorIndexOfDateTo);
        }
        _item.setDateTo(_tmpDateTo);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        _item.setLatitude(_cursor.getDouble(_cursorIndexOfLatitude));
        _item.setLongitude(_cursor.getDouble(_cursorIndexOfLongitude));
        final String _tmpDate;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmpDate = null;
        } else {
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
        }
        _item.setDate(_tmpDate);
        final Long _tmpStatus;
        if (_cursor.isNull(_cursorIndexOfStatus)) {
          _tmpStatus = null;
        } else {
          _tmpStatus = _cursor.getLong(_cursorIndexOfStatus);
        }
        _item.setStatus(_tmpStatus);
        final boolean _tmpIsDeleted;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsDeleted);
        _tmpIsDeleted = _tmp != 0;
        _item.setDeleted(_tmpIsDeleted);
        final boolean _tmpIsSynchronize;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsSynchronize);
        _tmpIsSynchronize = _tmp_1 != 0;
        _item.setSynchronize(_tmpIsSynchronize);
        final boolean _tmpIsProgress;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsProgress);
        _tmpIsProgress = _tmp_2 != 0;
        _item.setProgress(_tmpIsProgress);
        final Long _tmpSynchronizeDate;
        if (_cursor.isNull(_cursorIndexOfSynchronizeDate)) {
          _tmpSynchronizeDate = null;
        } else {
          _tmpSynchronizeDate = _cursor.getLong(_cursorIndexOfSynchronizeDate);
        }
        _item.setSynchronizeDate(_tmpSynchronizeDate);
        final boolean _tmpIsNotAutomatic;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsNotAutomatic);
        _tmpIsNotAutomatic = _tmp_3 != 0;
        _item.setNotAutomatic(_tmpIsNotAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns an empty list because every column is bound and read with Room's built-in long, double
  // and string calls, with booleans stored as ints, so no type converter class is needed for this
  // DAO.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
