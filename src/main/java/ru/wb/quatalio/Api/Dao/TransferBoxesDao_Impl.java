/*
 * Implements TransferBoxesDao over a RoomDatabase for the TransferBoxes table. The constructor
 * builds two entity adapters and two shared statements bound to the same database, and the write
 * methods reuse them inside a transaction that rolls back if the work throws. The read methods
 * bind their arguments into a pooled RoomSQLiteQuery, run it through DBUtil.query and map each
 * cursor row to a TransferBoxItem: NULL columns become null and the 0/1 flags become booleans.
 * saveAllItemByIds stamps acceptDt on the undated rows of one ttnId/dstOfficeId pair, and
 * getForSynchronize then returns dated rows whose isSend is still 0.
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

import ru.wb.quatalio.EditPrileRia.Entity.TransferBoxItem;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransferBoxesDao_Impl extends TransferBoxesDao {
  // Every adapter, statement and transaction in this class uses this one database.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<TransferBoxItem> __insertionAdapterOfTransferBoxItem;

  // Locates an existing row by its id. bind writes the id twice, once for SET and once for WHERE.
  private final EntityDeletionOrUpdateAdapter<TransferBoxItem> __updateAdapterOfTransferBoxItem;

  // Compiled once and reused. Each acquire must be paired with a release, as clear does in its
  // finally block.
  private final SharedSQLiteStatement __preparedStmtOfClear;

  private final SharedSQLiteStatement __preparedStmtOfSaveAllItemByIds;

  public TransferBoxesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTransferBoxItem = new EntityInsertionAdapter<TransferBoxItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds an item with id 0 as a NULL id, while any other id is written as
        // given. OR REPLACE deletes a row that clashes on a uniqueness constraint before inserting
        // the new one. For example, id 7 overwrites the existing row 7 instead of failing.
        return "INSERT OR REPLACE INTO `TransferBoxes` (`id`,`dstOfficeId`,`ttnId`,`acceptDt`,`prileRiaId`,`transferBoxId`,`isSend`,`isAutomatic`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferBoxItem value) {
        // Parameter indexes follow the column order in createQuery, so reordering the columns
        // means renumbering every bind below.
        stmt.bindLong(1, value.getId());
        // Boxed fields are checked for null first, because passing a null Long to bindLong would
        // unbox it and throw a NullPointerException. A null field is stored as SQL NULL.
        if (value.getDstOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDstOfficeId());
        }
        if (value.getTtnId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTtnId());
        }
        if (value.getAcceptDt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcceptDt());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrileRiaId());
        }
        if (value.getTransferBoxId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTransferBoxId());
        }
        final int _tmp;
        // Booleans are stored as 1 or 0; the read methods turn any non-zero value back into true.
        _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAutomatic() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
      }
    };
    this.__updateAdapterOfTransferBoxItem = new EntityDeletionOrUpdateAdapter<TransferBoxItem>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw and undo this statement. Because id appears
        // in both SET and WHERE, the row keeps the id it was matched by.
        return "UPDATE OR ABORT `TransferBoxes` SET `id` = ?,`dstOfficeId` = ?,`ttnId` = ?,`acceptDt` = ?,`prileRiaId` = ?,`transferBoxId` = ?,`isSend` = ?,`isAutomatic` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TransferBoxItem value) {
        stmt.bindLong(1, value.getId());
        if (value.getDstOfficeId() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getDstOfficeId());
        }
        if (value.getTtnId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTtnId());
        }
        if (value.getAcceptDt() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAcceptDt());
        }
        if (value.getPrileRiaId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getPrileRiaId());
        }
        if (value.getTransferBoxId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getTransferBoxId());
        }
        final int _tmp;
        _tmp = value.isSend() ? 1 : 0;
        stmt.bindLong(7, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isAutomatic() ? 1 : 0;
        stmt.bindLong(8, _tmp_1);
        // The ninth parameter feeds the WHERE clause. An item whose id matches no row changes
        // nothing and adds 0 to the count update returns.
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM TransferBoxes";
        return _query;
      }
    };
    // Parameters follow their order in the SQL: acceptDt, then ttnId, then dstOfficeId.
    this.__preparedStmtOfSaveAllItemByIds = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Only rows whose acceptDt is still NULL are changed, and each one also gets isAutomatic =
        // 1; rows that already have a date keep it. For example, with three rows for ttn 5 and
        // office 9, one of them already dated, the call returns 2.
        final String _query = "UPDATE TransferBoxes SET acceptDt = ?, isAutomatic = 1 WHERE TransferBoxes.ttnId = ? AND TransferBoxes.dstOfficeId = ? AND TransferBoxes.acceptDt is NULL";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final TransferBoxItem[] items) {
    // Room check that this blocking call is not made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns one row id per item, in array order. An empty array gives an empty list.
      final List<Long> _result = __insertionAdapterOfTransferBoxItem.insertAndReturnIdsList(items);
      // Marked successful only after every item is written. If any insert throws, the flag stays
      // unset and endTransaction rolls the whole batch back, so the batch is all-or-nothing.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int update(final TransferBoxItem[] items) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      int _total = 0;
      // handleMultiple adds up the rows changed for each item. Items whose id has no row count as
      // 0.
      _total += __updateAdapterOfTransferBoxItem.handleMultiple(items);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clear() {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction starts and released after it ends, in the
    // finally block, so it goes back to the shared slot even when the delete fails.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClear.acquire();
    __db.beginTransaction();
    try {
      // Returns the number of rows deleted, which is 0 when the table is already empty.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClear.release(_stmt);
    }
  }

  @Override
  public int saveAllItemByIds(final long ttnId, final long dstOfficeId, final String acceptDt) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfSaveAllItemByIds.acquire();
    // The binding order follows the placeholders in the SQL, not the order of the method's
    // parameters.
    int _argIndex = 1;
    // A null acceptDt sets the date to NULL, so the matched rows stay undated and only isAutomatic
    // changes to 1.
    if (acceptDt == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, acceptDt);
    }
    _argIndex = 2;
    _stmt.bindLong(_argIndex, ttnId);
    _argIndex = 3;
    _stmt.bindLong(_argIndex, dstOfficeId);
    __db.beginTransaction();
    try {
      // The returned count covers only rows that were still undated before this call.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfSaveAllItemByIds.release(_stmt);
    }
  }

  @Override
  public List<TransferBoxItem> get() {
    final String _sql = "SELECT * FROM TransferBoxes";
    // Takes a pooled query with zero arguments. It is given back by _statement.release() in the
    // finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read directly, without being copied, and no cancellation signal is passed.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once, by name, before the loop. getColumnIndexOrThrow throws
      // if the table lacks a column, for example after a schema change.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDstOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "dstOfficeId");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfAcceptDt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptDt");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfTransferBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferBoxId");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
      // The list is sized to the row count. An empty table yields an empty list, never null.
      final List<TransferBoxItem> _result = new ArrayList<TransferBoxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferBoxItem _item;
        _item = new TransferBoxItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpDstOfficeId;
        // isNull is checked before getLong so that a NULL column stays null in the item instead of
        // being read as a number.
        if (_cursor.isNull(_cursorIndexOfDstOfficeId)) {
          _tmpDstOfficeId = null;
        } else {
          _tmpDstOfficeId = _cursor.getLong(_cursorIndexOfDstOfficeId);
        }
        _item.setDstOfficeId(_tmpDstOfficeId);
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpAcceptDt;
        if (_cursor.isNull(_cursorIndexOfAcceptDt)) {
          _tmpAcceptDt = null;
        } else {
          _tmpAcceptDt = _cursor.getString(_cursorIndexOfAcceptDt);
        }
        _item.setAcceptDt(_tmpAcceptDt);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        final Long _tmpTransferBoxId;
        if (_cursor.isNull(_cursorIndexOfTransferBoxId)) {
          _tmpTransferBoxId = null;
        } else {
          _tmpTransferBoxId = _cursor.getLong(_cursorIndexOfTransferBoxId);
        }
        _item.setTransferBoxId(_tmpTransferBoxId);
        final boolean _tmpIsSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSend);
        // Any non-zero stored value reads as true, matching the 1/0 that the adapters write.
        _tmpIsSend = _tmp != 0;
        _item.setSend(_tmpIsSend);
        final boolean _tmpIsAutomatic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutomatic);
        _tmpIsAutomatic = _tmp_1 != 0;
        _item.setAutomatic(_tmpIsAutomatic);
        // Rows are added in the order the cursor returns them. The query has no ORDER BY, so the
        // SQL sets no fixed order.
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the query returned to the pool on every exit, including when
      // mapping a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransferBoxItem> getByIds(final long ttnId, final long dstOfficeId) {
    // Both ids must match exactly. A row whose ttnId or dstOfficeId is NULL never matches, because
    // NULL = ? is not true in SQL.
    final String _sql = "SELECT * FROM TransferBoxes WHERE TransferBoxes.ttnId = ? AND TransferBoxes.dstOfficeId = ?";
    // Two arguments are bound in SQL order: ttnId first, then dstOfficeId.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ttnId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dstOfficeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDstOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "dstOfficeId");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfAcceptDt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptDt");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfTransferBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferBoxId");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
      final List<TransferBoxItem> _result = new ArrayList<TransferBoxItem>(_cursor.getCount());
      // Rows are mapped column by column exactly as get does, so a change to TransferBoxItem's
      // columns must be made in every read method.
      while(_cursor.moveToNext()) {
        final TransferBoxItem _item;
        _item = new TransferBoxItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpDstOfficeId;
        if (_cursor.isNull(_cursorIndexOfDstOfficeId)) {
          _tmpDstOfficeId = null;
        } else {
          _tmpDstOfficeId = _cursor.getLong(_cursorIndexOfDstOfficeId);
        }
        _item.setDstOfficeId(_tmpDstOfficeId);
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpAcceptDt;
        if (_cursor.isNull(_cursorIndexOfAcceptDt)) {
          _tmpAcceptDt = null;
        } else {
          _tmpAcceptDt = _cursor.getString(_cursorIndexOfAcceptDt);
        }
        _item.setAcceptDt(_tmpAcceptDt);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        final Long _tmpTransferBoxId;
        if (_cursor.isNull(_cursorIndexOfTransferBoxId)) {
          _tmpTransferBoxId = null;
        } else {
          _tmpTransferBoxId = _cursor.getLong(_cursorIndexOfTransferBoxId);
        }
        _item.setTransferBoxId(_tmpTransferBoxId);
        final boolean _tmpIsSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSend);
        _tmpIsSend = _tmp != 0;
        _item.setSend(_tmpIsSend);
        final boolean _tmpIsAutomatic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutomatic);
        _tmpIsAutomatic = _tmp_1 != 0;
        _item.setAutomatic(_tmpIsAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransferBoxItem> getForSynchronize() {
    // Selects rows that already have an acceptDt but whose isSend is still 0. A row dated by
    // saveAllItemByIds is returned here until an update stores it with isSend set to true.
    final String _sql = "SELECT * FROM TransferBoxes WHERE TransferBoxes.isSend = 0 AND TransferBoxes.acceptDt NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDstOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "dstOfficeId");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfAcceptDt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptDt");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfTransferBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferBoxId");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
      // Returns an empty list when no dated row is pending.
      final List<TransferBoxItem> _result = new ArrayList<TransferBoxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferBoxItem _item;
        _item = new TransferBoxItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpDstOfficeId;
        if (_cursor.isNull(_cursorIndexOfDstOfficeId)) {
          _tmpDstOfficeId = null;
        } else {
          _tmpDstOfficeId = _cursor.getLong(_cursorIndexOfDstOfficeId);
        }
        _item.setDstOfficeId(_tmpDstOfficeId);
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpAcceptDt;
        if (_cursor.isNull(_cursorIndexOfAcceptDt)) {
          _tmpAcceptDt = null;
        } else {
          _tmpAcceptDt = _cursor.getString(_cursorIndexOfAcceptDt);
        }
        _item.setAcceptDt(_tmpAcceptDt);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        final Long _tmpTransferBoxId;
        if (_cursor.isNull(_cursorIndexOfTransferBoxId)) {
          _tmpTransferBoxId = null;
        } else {
          _tmpTransferBoxId = _cursor.getLong(_cursorIndexOfTransferBoxId);
        }
        _item.setTransferBoxId(_tmpTransferBoxId);
        final boolean _tmpIsSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSend);
        _tmpIsSend = _tmp != 0;
        _item.setSend(_tmpIsSend);
        final boolean _tmpIsAutomatic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutomatic);
        _tmpIsAutomatic = _tmp_1 != 0;
        _item.setAutomatic(_tmpIsAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TransferBoxItem> getNotCheckedByIds(final long ttnId, final long dstOfficeId) {
    // Returns only the rows of this ttnId/dstOfficeId pair whose acceptDt is set, which are
    // exactly the rows that saveAllItemByIds leaves untouched.
    final String _sql = "SELECT * FROM TransferBoxes WHERE TransferBoxes.ttnId = ? AND TransferBoxes.dstOfficeId = ? AND TransferBoxes.acceptDt NOT NULL";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, ttnId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, dstOfficeId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfDstOfficeId = CursorUtil.getColumnIndexOrThrow(_cursor, "dstOfficeId");
      final int _cursorIndexOfTtnId = CursorUtil.getColumnIndexOrThrow(_cursor, "ttnId");
      final int _cursorIndexOfAcceptDt = CursorUtil.getColumnIndexOrThrow(_cursor, "acceptDt");
      final int _cursorIndexOfPrileRiaId = CursorUtil.getColumnIndexOrThrow(_cursor, "prileRiaId");
      final int _cursorIndexOfTransferBoxId = CursorUtil.getColumnIndexOrThrow(_cursor, "transferBoxId");
      final int _cursorIndexOfIsSend = CursorUtil.getColumnIndexOrThrow(_cursor, "isSend");
      final int _cursorIndexOfIsAutomatic = CursorUtil.getColumnIndexOrThrow(_cursor, "isAutomatic");
      // If no row of the pair has a date yet, the result is empty even when undated rows exist.
      final List<TransferBoxItem> _result = new ArrayList<TransferBoxItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TransferBoxItem _item;
        _item = new TransferBoxItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final Long _tmpDstOfficeId;
        if (_cursor.isNull(_cursorIndexOfDstOfficeId)) {
          _tmpDstOfficeId = null;
        } else {
          _tmpDstOfficeId = _cursor.getLong(_cursorIndexOfDstOfficeId);
        }
        _item.setDstOfficeId(_tmpDstOfficeId);
        final Long _tmpTtnId;
        if (_cursor.isNull(_cursorIndexOfTtnId)) {
          _tmpTtnId = null;
        } else {
          _tmpTtnId = _cursor.getLong(_cursorIndexOfTtnId);
        }
        _item.setTtnId(_tmpTtnId);
        final String _tmpAcceptDt;
        if (_cursor.isNull(_cursorIndexOfAcceptDt)) {
          _tmpAcceptDt = null;
        } else {
          _tmpAcceptDt = _cursor.getString(_cursorIndexOfAcceptDt);
        }
        _item.setAcceptDt(_tmpAcceptDt);
        final Long _tmpPrileRiaId;
        if (_cursor.isNull(_cursorIndexOfPrileRiaId)) {
          _tmpPrileRiaId = null;
        } else {
          _tmpPrileRiaId = _cursor.getLong(_cursorIndexOfPrileRiaId);
        }
        _item.setPrileRiaId(_tmpPrileRiaId);
        final Long _tmpTransferBoxId;
        if (_cursor.isNull(_cursorIndexOfTransferBoxId)) {
          _tmpTransferBoxId = null;
        } else {
          _tmpTransferBoxId = _cursor.getLong(_cursorIndexOfTransferBoxId);
        }
        _item.setTransferBoxId(_tmpTransferBoxId);
        final boolean _tmpIsSend;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsSend);
        _tmpIsSend = _tmp != 0;
        _item.setSend(_tmpIsSend);
        final boolean _tmpIsAutomatic;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsAutomatic);
        _tmpIsAutomatic = _tmp_1 != 0;
        _item.setAutomatic(_tmpIsAutomatic);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters are needed, because every column binds through long, String or NULL
  // directly.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
