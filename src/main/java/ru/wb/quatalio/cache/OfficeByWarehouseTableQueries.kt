/*
 * Stores and reads cached office rows, keyed by user, task type and warehouse, in an SQLite table
 * through SQLDelight's SqlDriver. get and getByWarehouse wrap a private Query subclass whose
 * cursor lambda reads a row's thirteen columns by position into the caller's mapper, decoding
 * task_type with the table adapter. The overloads without a mapper build OfficeByWarehouseTable.
 * update and delete write and then call notifyQueries with the table name, which reaches listeners
 * the Query objects registered on that name, so observed queries re-run after each write.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import ru.wb.quatalio.domain.entities.model.TaskType

public class OfficeByWarehouseTableQueries(
  driver: SqlDriver,
  private val OfficeByWarehouseTableAdapter: OfficeByWarehouseTable.Adapter,
) : TransacterImpl(driver) {
  /**
   * SELECT * is read by index 0 to 12, so the table's column order must match this list. Columns
   * 6, 7, 11 and 12 may be NULL and pass through as nullable values. A NULL in any other column
   * makes !! throw NullPointerException.
   */
  public fun <T : Any> `get`(
    userId: Long,
    task_type: TaskType,
    mapper: (
      userId: Long,
      warehouseId: Long,
      task_type: TaskType,
      officeId: Long,
      latitude: Double,
      longitude: Double,
      address: String?,
      boxesCount: Long?,
      gate: String,
      reward: Double,
      reservedBoxes: Long,
      priceBox: Long?,
      isExpensive: Boolean?,
    ) -> T,
  ): Query<T> = GetQuery(userId, task_type) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      OfficeByWarehouseTableAdapter.task_typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)!!,
      cursor.getDouble(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11),
      cursor.getBoolean(12)
    )
  }

  public fun `get`(userId: Long, task_type: TaskType): Query<OfficeByWarehouseTable> =
      get(userId, task_type) { userId_, warehouseId, task_type_, officeId, latitude, longitude,
      address, boxesCount, gate, reward, reservedBoxes, priceBox, isExpensive ->
    OfficeByWarehouseTable(
      userId_,
      warehouseId,
      task_type_,
      officeId,
      latitude,
      longitude,
      address,
      boxesCount,
      gate,
      reward,
      reservedBoxes,
      priceBox,
      isExpensive
    )
  }

  /**
   * Uses the same row mapping as get but narrows to one warehouse. This lambda must stay in step
   * with the one in get, column for column.
   */
  public fun <T : Any> getByWarehouse(
    userId: Long,
    task_type: TaskType,
    warehouseId: Long,
    mapper: (
      userId: Long,
      warehouseId: Long,
      task_type: TaskType,
      officeId: Long,
      latitude: Double,
      longitude: Double,
      address: String?,
      boxesCount: Long?,
      gate: String,
      reward: Double,
      reservedBoxes: Long,
      priceBox: Long?,
      isExpensive: Boolean?,
    ) -> T,
  ): Query<T> = GetByWarehouseQuery(userId, task_type, warehouseId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      OfficeByWarehouseTableAdapter.task_typeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getString(6),
      cursor.getLong(7),
      cursor.getString(8)!!,
      cursor.getDouble(9)!!,
      cursor.getLong(10)!!,
      cursor.getLong(11),
      cursor.getBoolean(12)
    )
  }

  public fun getByWarehouse(
    userId: Long,
    task_type: TaskType,
    warehouseId: Long,
  ): Query<OfficeByWarehouseTable> = getByWarehouse(userId, task_type, warehouseId) {
      // The trailing underscores keep these lambda parameters from shadowing the outer userId and
      // warehouseId arguments.
      userId_, warehouseId_, task_type_, officeId, latitude, longitude, address, boxesCount, gate,
      reward, reservedBoxes, priceBox, isExpensive ->
    OfficeByWarehouseTable(
      userId_,
      warehouseId_,
      task_type_,
      officeId,
      latitude,
      longitude,
      address,
      boxesCount,
      gate,
      reward,
      reservedBoxes,
      priceBox,
      isExpensive
    )
  }

  public fun update(
    userId: Long,
    warehouseId: Long,
    task_type: TaskType,
    officeId: Long?,
    latitude: Double,
    longitude: Double,
    address: String?,
    boxesCount: Long?,
    gate: String,
    reward: Double,
    reservedBoxes: Long,
    priceBox: Long?,
    isExpensive: Boolean?,
  ) {
    // INSERT OR REPLACE acts as an upsert: a row that clashes with a uniqueness constraint on the
    // table is replaced rather than rejected. The 13 is the parameter count and must equal the
    // number of placeholders. Bind indices run from 0 to 12 in column-list order.
    driver.execute(1928341360,
        """
        |INSERT OR REPLACE INTO OfficeByWarehouseTable(userId, warehouseId, task_type, officeId,latitude,longitude,address,boxesCount,gate, reward, reservedBoxes, priceBox, isExpensive)
        |VALUES (?, ?,?, ?,?,?,?,?,?,?, ?,?,?)
        """.trimMargin(), 13) {
          bindLong(0, userId)
          bindLong(1, warehouseId)
          // task_type is stored as the adapter's string encoding, so the WHERE clauses in delete
          // and in both queries must bind it through the same encode.
          bindString(2, OfficeByWarehouseTableAdapter.task_typeAdapter.encode(task_type))
          bindLong(3, officeId)
          bindDouble(4, latitude)
          bindDouble(5, longitude)
          bindString(6, address)
          bindLong(7, boxesCount)
          bindString(8, gate)
          bindDouble(9, reward)
          bindLong(10, reservedBoxes)
          bindLong(11, priceBox)
          bindBoolean(12, isExpensive)
        }
    // Runs after the write and emits the table name, so listeners added by GetQuery and
    // GetByWarehouseQuery are told to refresh.
    notifyQueries(1928341360) { emit ->
      emit("OfficeByWarehouseTable")
    }
  }

  /**
   * Removes the user's rows for this task type across every warehouse. Matching zero rows is not
   * an error.
   */
  public fun delete(userId: Long, task_type: TaskType) {
    driver.execute(1431729234, """DELETE FROM OfficeByWarehouseTable WHERE userId =? AND task_type = ?""", 2) {
          bindLong(0, userId)
          bindString(1, OfficeByWarehouseTableAdapter.task_typeAdapter.encode(task_type))
        }
    notifyQueries(1431729234) { emit ->
      emit("OfficeByWarehouseTable")
    }
  }

  /**
   * Keeps its bind values, so every execution, including re-runs after a notification, binds the
   * same userId and task_type.
   */
  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    public val task_type: TaskType,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Listening on the table name ties this query to the notifyQueries calls in update and delete.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("OfficeByWarehouseTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OfficeByWarehouseTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(921008655,
        """SELECT * FROM OfficeByWarehouseTable WHERE userId =? AND task_type = ?""", mapper, 2) {
      bindLong(0, userId)
      bindString(1,
          OfficeByWarehouseTableAdapter.task_typeAdapter.encode(task_type))
    }

    override fun toString(): String = "OfficeByWarehouseTable.sq:get"
  }

  private inner class GetByWarehouseQuery<out T : Any>(
    public val userId: Long,
    public val task_type: TaskType,
    public val warehouseId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("OfficeByWarehouseTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("OfficeByWarehouseTable", listener = listener)
    }

    /**
     * Binds three parameters, with warehouseId last at index 2 to match the third placeholder.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-297738595,
        """SELECT * FROM OfficeByWarehouseTable WHERE userId =? AND task_type = ? AND warehouseId =?""",
        mapper, 3) {
      bindLong(0, userId)
      bindString(1,
          OfficeByWarehouseTableAdapter.task_typeAdapter.encode(task_type))
      bindLong(2, warehouseId)
    }

    override fun toString(): String = "OfficeByWarehouseTable.sq:getByWarehouse"
  }
}
