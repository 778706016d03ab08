/*
 * Reads and writes WarehouseTable rows through an SqlDriver, scoped by a userId and taskName pair.
 * get and getAll return Query objects whose execute binds both keys, runs a SELECT and passes each
 * cursor row to a mapper, either the caller's lambda or one that builds WarehouseTable. upsert and
 * deleteAll run write statements and then call notifyQueries with the table name. Listeners that
 * the query classes registered under that same name are then told the table changed.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class WarehouseTableQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position 0 to 7, so SELECT * must return them in the order userId, id,
   * taskName, address, latitude, longitude, availableBoxes, availableOffices; a NULL in any column
   * throws NullPointerException at the !! checks.
   */
  public fun <T : Any> get(
    userId: Long,
    taskName: String,
    mapper: (
      userId: Long,
      id: Long,
      taskName: String,
      address: String,
      latitude: Double,
      longitude: Double,
      availableBoxes: Long,
      availableOffices: Long,
    ) -> T,
  ): Query<T> = GetQuery(userId, taskName) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  /**
   * Passes the eight column values straight into WarehouseTable, in the same order they are read.
   */
  public fun get(userId: Long, taskName: String): Query<WarehouseTable> = get(userId, taskName) {
      userId, id, taskName, address, latitude, longitude, availableBoxes, availableOffices
  ->
    WarehouseTable(
      userId,
      id,
      taskName,
      address,
      latitude,
      longitude,
      availableBoxes,
      availableOffices
    )
  }

  /**
   * Uses the same positional column reading as get, and its query binds the same two keys with the
   * same filter.
   */
  public fun <T : Any> getAll(
    userId: Long,
    taskName: String,
    mapper: (
      userId: Long,
      id: Long,
      taskName: String,
      address: String,
      latitude: Double,
      longitude: Double,
      availableBoxes: Long,
      availableOffices: Long,
    ) -> T,
  ): Query<T> = GetAllQuery(userId, taskName) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getDouble(4)!!,
      cursor.getDouble(5)!!,
      cursor.getLong(6)!!,
      cursor.getLong(7)!!
    )
  }

  public fun getAll(userId: Long, taskName: String): Query<WarehouseTable> = getAll(userId,
      taskName) {
      userId, id, taskName, address, latitude, longitude, availableBoxes, availableOffices ->
    WarehouseTable(
      userId,
      id,
      taskName,
      address,
      latitude,
      longitude,
      availableBoxes,
      availableOffices
    )
  }

  public fun upsert(
    userId: Long,
    id: Long?,
    taskName: String,
    address: String,
    latitude: Double,
    longitude: Double,
    availableBoxes: Long,
    availableOffices: Long,
  ) {
    // INSERT OR REPLACE overwrites a row that collides on a unique or primary key instead of
    // failing; a null id is bound as SQL NULL.
    driver.execute(1_682_984_835,
        """
    |INSERT OR REPLACE INTO WarehouseTable(userId, id, taskName, address, latitude, longitude, availableBoxes, availableOffices)
    |VALUES(?, ?, ?, ?, ?, ?, ?, ?)
    """.trimMargin(), 8) {
          bindLong(0, userId)
          bindLong(1, id)
          bindString(2, taskName)
          bindString(3, address)
          bindDouble(4, latitude)
          bindDouble(5, longitude)
          bindLong(6, availableBoxes)
          bindLong(7, availableOffices)
        }
    // Emitting the table name reaches every listener added under "WarehouseTable", so live get and
    // getAll queries can re-run after the write.
    notifyQueries(1_682_984_835) { emit ->
      emit("WarehouseTable")
    }
  }

  /**
   * Removes only rows matching both userId and taskName; when none match, nothing is deleted but
   * listeners are still notified.
   */
  public fun deleteAll(userId: Long, taskName: String) {
    driver.execute(-597_208_798, "DELETE FROM WarehouseTable WHERE userId = ? AND taskName = ?", 2)
        {
          bindLong(0, userId)
          bindString(1, taskName)
        }
    notifyQueries(-597_208_798) { emit ->
      emit("WarehouseTable")
    }
  }

  /**
   * Keeps the two keys so that every execute call binds them again; the mapper handed to Query
   * turns one cursor row into T.
   */
  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    public val taskName: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WarehouseTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WarehouseTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_791_498_626,
            """SELECT * FROM WarehouseTable WHERE userId = ? AND taskName = ?""", mapper, 2) {
      bindLong(0, userId)
      bindString(1, taskName)
    }

    override fun toString(): String = "WarehouseTable.sq:get"
  }

  /**
   * Registers listeners under the same table name as GetQuery, so each write in this class reaches
   * both query kinds.
   */
  private inner class GetAllQuery<out T : Any>(
    public val userId: Long,
    public val taskName: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("WarehouseTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("WarehouseTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1_272_012_991,
            """SELECT * FROM WarehouseTable WHERE userId = ?  AND taskName = ?""", mapper, 2) {
      bindLong(0, userId)
      bindString(1, taskName)
    }

    override fun toString(): String = "WarehouseTable.sq:getAll"
  }
}
