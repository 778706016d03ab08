/*
 * Reads and writes office rows grouped by deliveryId through a SQLDelight SqlDriver. getAll
 * returns a lazy Query whose inner class binds deliveryId into a SELECT * when executed and
 * registers listeners under the table name. insertAll, deleteAll and delete each run one statement
 * and then notify that name, so open getAll queries for any deliveryId re-run after every write.
 * Reads and inserts both depend on column position, which the mapper and DeliveryOfficesTable
 * mirror.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class DeliveryOfficesTableQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by index 0 to 8 in table order, latitude and longitude as doubles; a NULL in
   * any column throws at the !!.
   */
  public fun <T : Any> getAll(deliveryId: Long, mapper: (
    deliveryId: Long,
    officeId: Long,
    latitude: Double,
    longitude: Double,
    address: String,
    gate: String,
    ttnId: Long,
    closeTime: String,
    isWarehouse: Boolean,
  ) -> T): Query<T> = GetAllQuery(deliveryId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getDouble(2)!!,
      cursor.getDouble(3)!!,
      cursor.getString(4)!!,
      cursor.getString(5)!!,
      cursor.getLong(6)!!,
      cursor.getString(7)!!,
      cursor.getBoolean(8)!!
    )
  }

  public fun getAll(deliveryId: Long): Query<DeliveryOfficesTable> = getAll(deliveryId) {
      deliveryId_, officeId, latitude, longitude, address, gate, ttnId, closeTime, isWarehouse ->
    DeliveryOfficesTable(
      deliveryId_,
      officeId,
      latitude,
      longitude,
      address,
      gate,
      ttnId,
      closeTime,
      isWarehouse
    )
  }

  public fun insertAll(
    deliveryId: Long,
    officeId: Long,
    latitude: Double,
    longitude: Double,
    address: String,
    gate: String,
    ttnId: Long,
    closeTime: String,
    isWarehouse: Boolean,
  ) {
    // The INSERT names no columns, so the nine bound values go in table column order; adding or
    // reordering a column breaks this statement and the getAll mapper together. A row colliding on
    // a key is replaced.
    driver.execute(-891633292,
        """INSERT OR REPLACE INTO DeliveryOfficesTable VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?)""", 9) {
          bindLong(0, deliveryId)
          bindLong(1, officeId)
          bindDouble(2, latitude)
          bindDouble(3, longitude)
          bindString(4, address)
          bindString(5, gate)
          bindLong(6, ttnId)
          bindString(7, closeTime)
          bindBoolean(8, isWarehouse)
        }
    notifyQueries(-891633292) { emit ->
      emit("DeliveryOfficesTable")
    }
  }

  /**
   * Removes only the offices of one deliveryId; delete below clears the rows of every delivery.
   */
  public fun deleteAll(deliveryId: Long) {
    driver.execute(-865877694, """DELETE FROM DeliveryOfficesTable WHERE deliveryId = ?""", 1) {
          bindLong(0, deliveryId)
        }
    notifyQueries(-865877694) { emit ->
      emit("DeliveryOfficesTable")
    }
  }

  public fun delete() {
    driver.execute(518406111, """DELETE FROM DeliveryOfficesTable""", 0)
    notifyQueries(518406111) { emit ->
      emit("DeliveryOfficesTable")
    }
  }

  private inner class GetAllQuery<out T : Any>(
    public val deliveryId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("DeliveryOfficesTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DeliveryOfficesTable", listener = listener)
    }

    /**
     * Runs on each execution, so results reflect the table at that moment rather than when getAll
     * was called.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(604497055, """SELECT * FROM DeliveryOfficesTable WHERE deliveryId = ?""", mapper, 1) {
      bindLong(0, deliveryId)
    }

    override fun toString(): String = "DeliveryOfficesTable.sq:getAll"
  }
}
