/*
 * Reads and writes RegularBoxShipment rows through a SqlDriver, turning the type column into text
 * with the adapter's encode on write and back with decode on read. The read methods return Query
 * objects whose execute runs a SELECT with the bound user id, and the office id for getByOffice.
 * Each of these queries registers its listeners on the RegularBoxShipment table name. Every write
 * runs its statement and then calls notifyQueries with that table name. As a result, listening
 * queries re-run after add, delete or deleteAll.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.wb.quatalio.domain.entities.model.TransferItemType

public class RegularBoxShipmentQueries(
  driver: SqlDriver,
  private val RegularBoxShipmentAdapter: RegularBoxShipment.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 4, in the order SELECT * returns them, so the table's column
   * order must match. The !! means a null in any column throws instead of reaching the mapper.
   */
  public fun <T : Any> get(userId: Long, mapper: (
    userId: Long,
    officeId: Long,
    transferBoxId: Long,
    type: TransferItemType,
    dateTime: String,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      RegularBoxShipmentAdapter.typeAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)!!
    )
  }

  /**
   * The lambda names its first parameter userId_ so that it does not shadow the userId argument of
   * this method.
   */
  public fun get(userId: Long): Query<RegularBoxShipment> = get(userId) { userId_, officeId,
      transferBoxId, type, dateTime ->
    RegularBoxShipment(
      userId_,
      officeId,
      transferBoxId,
      type,
      dateTime
    )
  }

  public fun <T : Any> getByOffice(
    userId: Long,
    officeId: Long,
    mapper: (
      userId: Long,
      officeId: Long,
      transferBoxId: Long,
      type: TransferItemType,
      dateTime: String,
    ) -> T,
  ): Query<T> = GetByOfficeQuery(userId, officeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      RegularBoxShipmentAdapter.typeAdapter.decode(cursor.getString(3)!!),
      cursor.getString(4)!!
    )
  }

  public fun getByOffice(userId: Long, officeId: Long): Query<RegularBoxShipment> =
      getByOffice(userId, officeId) { userId_, officeId_, transferBoxId, type, dateTime ->
    RegularBoxShipment(
      userId_,
      officeId_,
      transferBoxId,
      type,
      dateTime
    )
  }

  /**
   * Because of INSERT OR REPLACE, a row that clashes with an existing key or unique constraint
   * replaces the old row instead of failing; the schema decides which columns form that key.
   */
  public fun add(
    userId: Long,
    officeId: Long,
    transferBoxId: Long,
    type: TransferItemType,
    dateTime: String,
  ) {
    // The first number identifies the statement, and the same number is passed to notifyQueries
    // below.
    driver.execute(1856485903, """
        |INSERT OR REPLACE INTO RegularBoxShipment(userId, officeId, transferBoxId, type, dateTime)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindLong(0, userId)
          bindLong(1, officeId)
          bindLong(2, transferBoxId)
          bindString(3, RegularBoxShipmentAdapter.typeAdapter.encode(type))
          bindString(4, dateTime)
        }
    // Runs only after the write, so listeners registered by GetQuery and GetByOfficeQuery
    // re-execute and see the new row.
    notifyQueries(1856485903) { emit ->
      emit("RegularBoxShipment")
    }
  }

  /**
   * Removes the rows that match both the user and the box, in any office; if no row matches,
   * nothing changes, but listeners are still notified.
   */
  public fun delete(userId: Long, transferBoxId: Long) {
    driver.execute(364815741, """DELETE FROM RegularBoxShipment WHERE userId = ? AND transferBoxId = ?""", 2) {
          bindLong(0, userId)
          bindLong(1, transferBoxId)
        }
    notifyQueries(364815741) { emit ->
      emit("RegularBoxShipment")
    }
  }

  /**
   * Clears every shipment of one user, whatever the office.
   */
  public fun deleteAll(userId: Long) {
    driver.execute(1958547172, """DELETE FROM RegularBoxShipment WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(1958547172) { emit ->
      emit("RegularBoxShipment")
    }
  }

  /**
   * Keeps the user id so that every execute binds the same value. Listeners are tied to the table
   * name, so a write for any user notifies them.
   */
  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener(*arrayOf("RegularBoxShipment"), listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener(*arrayOf("RegularBoxShipment"), listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1856491716, """SELECT * FROM RegularBoxShipment WHERE userId = ?""",
        mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "RegularBoxShipment.sq:get"
  }

  /**
   * Works like GetQuery but binds two values, user id at index 0 and office id at index 1,
   * matching the order of the placeholders.
   */
  private inner class GetByOfficeQuery<out T : Any>(
    public val userId: Long,
    public val officeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener(*arrayOf("RegularBoxShipment"), listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener(*arrayOf("RegularBoxShipment"), listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1270385367,
        """SELECT * FROM RegularBoxShipment WHERE userId = ? AND officeId = ?""", mapper, 2) {
      bindLong(0, userId)
      bindLong(1, officeId)
    }

    override fun toString(): String = "RegularBoxShipment.sq:getByOffice"
  }
}
