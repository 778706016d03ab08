/*
 * Reads and writes rows of the Warehouses table, with every read and delete scoped to one userId.
 * Each read method returns a lazy Query built from an inner query class that holds the bound
 * parameters and turns each cursor row into a value through a caller-supplied mapper; the
 * overloads without a mapper build Warehouses objects. Writes run a statement through the driver
 * and then notify listeners registered under the "Warehouses" table name, so live queries
 * re-execute. TaskType is stored as a string through the adapter's encode and decode, which must
 * round-trip.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import ru.wb.quatalio.domain.entities.model.TaskType

public class WarehousesQueries(
  driver: SqlDriver,
  private val WarehousesAdapter: Warehouses.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 7 from SELECT *, so the table's column order must match this
   * order; a NULL in any column fails at the !! assertion.
   */
  public fun <T : Any> getAllByType(
    userId: Long,
    taskType: TaskType,
    mapper: (
      userId: Long,
      id: Long,
      taskType: TaskType,
      address: String,
      latitude: Double,
      longitude: Double,
      availableBoxes: Long,
      availableOffices: Long,
    ) -> T,
  ): Query<T> = GetAllByTypeQuery(userId, taskType) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      WarehousesAdapter.taskTypeAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Uses a mapper that passes the eight columns straight into the Warehouses constructor.
   */
  public fun getAllByType(userId: Long, taskType: TaskType): Query<Warehouses> = getAllByType(userId, taskType) { userId_, id, taskType_, address, latitude, longitude, availableBoxes, availableOffices ->
    Warehouses(
      userId_,
      id,
      taskType_,
      address,
      latitude,
      longitude,
      availableBoxes,
      availableOffices
    )
  }

  /**
   * Returns every warehouse of the user, whatever its task type.
   */
  public fun <T : Any> getAll(userId: Long, mapper: (
    userId: Long,
    id: Long,
    taskType: TaskType,
    address: String,
    latitude: Double,
    longitude: Double,
    availableBoxes: Long,
    availableOffices: Long,
  ) -> T): Query<T> = GetAllQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      WarehousesAdapter.taskTypeAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  public fun getAll(userId: Long): Query<Warehouses> = getAll(userId) { userId_, id, taskType, address, latitude, longitude, availableBoxes, availableOffices ->
    Warehouses(
      userId_,
      id,
      taskType,
      address,
      latitude,
      longitude,
      availableBoxes,
      availableOffices
    )
  }

  /**
   * Filters on userId, taskType and id together; the Query yields no rows when nothing matches.
   */
  public fun <T : Any> get(
    userId: Long,
    taskType: TaskType,
    id: Long,
    mapper: (
      userId: Long,
      id: Long,
      taskType: TaskType,
      address: String,
      latitude: Double,
      longitude: Double,
      availableBoxes: Long,
      availableOffices: Long,
    ) -> T,
  ): Query<T> = GetQuery(userId, taskType, id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      WarehousesAdapter.taskTypeAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  public fun get(
    userId: Long,
    taskType: TaskType,
    id: Long,
  ): Query<Warehouses> = get(userId, taskType, id) { userId_, id_, taskType_, address, latitude, longitude, availableBoxes, availableOffices ->
    Warehouses(
      userId_,
      id_,
      taskType_,
      address,
      latitude,
      longitude,
      availableBoxes,
      availableOffices
    )
  }

  /**
   * Inserts a row, or, through INSERT OR REPLACE, deletes any row that conflicts with a unique or
   * primary key constraint and inserts this one instead.
   */
  public fun upsert(
    userId: Long,
    id: Long,
    taskType: TaskType,
    address: String,
    latitude: Double,
    longitude: Double,
    availableBoxes: Long,
    availableOffices: Long,
  ) {
    // The same identifier is passed to notifyQueries below, so the write and its notification
    // share one key.
    driver.execute(-1245819384, """
        |INSERT OR REPLACE INTO Warehouses(userId, id, taskType, address, latitude, longitude, availableBoxes, availableOffices)
        |VALUES(?, ?, ?, ?, ?, ?, ?, ?)
        """.trimMargin(), 8) {
          bindLong(0, userId)
          bindLong(1, id)
          // Encoded with the same adapter that the reads use to decode column 2 and that the
          // queries use to bind taskType.
          bindString(2, WarehousesAdapter.taskTypeAdapter.encode(taskType))
          bindString(3, address)
          bindDouble(4, latitude)
          bindDouble(5, longitude)
          bindLong(6, availableBoxes)
          bindLong(7, availableOffices)
        }
    // Runs only after the statement has executed, so re-executed queries see the new row.
    notifyQueries(-1245819384) { emit ->
      emit("Warehouses")
    }
  }

  public fun deleteAll(userId: Long) {
    // Removes only this user's rows; when no rows match, nothing is deleted but listeners are
    // still notified.
    driver.execute(-343078787, """DELETE FROM Warehouses WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(-343078787) { emit ->
      emit("Warehouses")
    }
  }

  /**
   * Keeps userId and taskType so that execute can bind them again each time the query re-runs
   * after a table change.
   */
  private inner class GetAllByTypeQuery<out T : Any>(
    public val userId: Long,
    public val taskType: TaskType,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Registers under the table name that upsert and deleteAll emit, which is how writes trigger a
     * re-query.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("Warehouses", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Warehouses", listener = listener)
    }

    /**
     * Bind indices start at 0 and follow the order of the "?" placeholders in the SQL.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(1721029781, """SELECT * FROM Warehouses WHERE userId = ? AND taskType = ?""", mapper, 2) {
      bindLong(0, userId)
      bindString(1, WarehousesAdapter.taskTypeAdapter.encode(taskType))
    }

    override fun toString(): String = "Warehouses.sq:getAllByType"
  }

  private inner class GetAllQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Warehouses", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Warehouses", listener = listener)
    }

    /**
     * Binds only userId, so rows of every task type for that user are returned.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-1656791228, """SELECT * FROM Warehouses WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "Warehouses.sq:getAll"
  }

  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    public val taskType: TaskType,
    public val id: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Warehouses", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Warehouses", listener = listener)
    }

    /**
     * The three binds must follow the placeholder order userId, taskType, id.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-655019747, """SELECT * FROM Warehouses WHERE userId = ? AND taskType = ? AND id = ?""", mapper, 3) {
      bindLong(0, userId)
      bindString(1, WarehousesAdapter.taskTypeAdapter.encode(taskType))
      bindLong(2, id)
    }

    /**
     * Names the query for debugging output only; it has no effect on execution.
     */
    override fun toString(): String = "Warehouses.sq:get"
  }
}
