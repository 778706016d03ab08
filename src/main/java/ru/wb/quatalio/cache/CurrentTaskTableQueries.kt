/*
 * Reads, writes and deletes current-task rows keyed by userId through a SqlDriver, using the
 * table's adapters to store task type and status as text. A read returns a Query that runs a
 * parameterized SELECT each time it executes. Writes run INSERT OR REPLACE or DELETE and then
 * notify listeners registered under the table name, so observed queries re-run after each change.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.wb.quatalio.domain.entities.Status
import ru.wb.quatalio.domain.entities.model.TaskType

public class CurrentTaskTableQueries(
  driver: SqlDriver,
  private val CurrentTaskTableAdapter: CurrentTaskTable.Adapter,
) : TransacterImpl(driver) {
  /**
   * Cursor indices 0–8 must follow the column order returned by SELECT *; every value is read with
   * !!, so a null column throws while mapping.
   */
  public fun <T : Any> getCurrentTask(userId: Long, mapper: (
    userId: Long,
    name: String,
    taskType: TaskType,
    shipmentId: Long,
    timeTravel: String,
    totalDistance: Long,
    totalReward: Double,
    plateNumber: String,
    status: Status,
  ) -> T): Query<T> = GetCurrentTaskQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      CurrentTaskTableAdapter.taskTypeAdapter.decode(cursor.getString(2)!!),
      cursor.getLong(3)!!,
      cursor.getString(4)!!,
      cursor.getLong(5)!!,
      cursor.getDouble(6)!!,
      cursor.getString(7)!!,
      CurrentTaskTableAdapter.statusAdapter.decode(cursor.getString(8)!!)
    )
  }

  /**
   * Overload that maps each row straight into a CurrentTaskTable object.
   */
  public fun getCurrentTask(userId: Long): Query<CurrentTaskTable> = getCurrentTask(userId) {
      userId, name, taskType, shipmentId, timeTravel, totalDistance, totalReward, plateNumber,
      status ->
    CurrentTaskTable(
      userId,
      name,
      taskType,
      shipmentId,
      timeTravel,
      totalDistance,
      totalReward,
      plateNumber,
      status
    )
  }

  public fun updateAll(
    userId: Long?,
    name: String,
    taskType: TaskType,
    shipmentId: Long,
    timeTravel: String,
    totalDistance: Long,
    totalReward: Double,
    plateNumber: String,
    status: Status,
  ) {
    // A row that conflicts on a unique key is replaced instead of failing; the table schema
    // decides which columns form that key.
    driver.execute(-1927816417,
        """
        |INSERT OR REPLACE INTO CurrentTaskTable(userId, name, taskType, shipmentId, timeTravel,totalDistance, totalReward, plateNumber, status)
        |VALUES (?, ?, ?,?,?,?,?,?,?)
        """.trimMargin(), 9) {
          bindLong(0, userId)
          bindString(1, name)
          bindString(2, CurrentTaskTableAdapter.taskTypeAdapter.encode(taskType))
          bindLong(3, shipmentId)
          bindString(4, timeTravel)
          bindLong(5, totalDistance)
          bindDouble(6, totalReward)
          bindString(7, plateNumber)
          bindString(8, CurrentTaskTableAdapter.statusAdapter.encode(status))
        }
    // Wakes queries listening on CurrentTaskTable, such as GetCurrentTaskQuery, so they re-execute
    // after the write.
    notifyQueries(-1927816417) { emit ->
      emit("CurrentTaskTable")
    }
  }

  /**
   * Removes all rows for the user; when none match, nothing changes but listeners are still
   * notified.
   */
  public fun deleteCurrentTask(userId: Long): Unit {
    driver.execute(1819293690, """DELETE FROM CurrentTaskTable WHERE userId =?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(1819293690) { emit ->
      emit("CurrentTaskTable")
    }
  }

  /**
   * Keeps userId so each execution re-binds it; listeners register under the same table name that
   * writes emit.
   */
  private inner class GetCurrentTaskQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("CurrentTaskTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("CurrentTaskTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(1469014721,
        """SELECT * FROM CurrentTaskTable WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "CurrentTaskTable.sq:getCurrentTask"
  }
}
