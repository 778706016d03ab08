/*
 * Reads and writes DeliveryInfoTable rows scoped by userId through a SQLDelight SqlDriver,
 * converting taskType between TaskType and a stored string with the injected adapter. Reads return
 * lazy Query objects built on two inner classes. Each binds userId into a fixed SELECT only when
 * executed, and registers listeners under the table name. Writes run a single statement and then
 * call notifyQueries with that same table name, so every live getAll or getId query is told to
 * re-run, whichever userId it holds.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.wb.quatalio.domain.entities.model.TaskType

public class DeliveryInfoTableQueries(
  driver: SqlDriver,
  private val DeliveryInfoTableAdapter: DeliveryInfoTable.Adapter,
) : TransacterImpl(driver) {
  /**
   * Reads columns by index 0 to 3, so it relies on SELECT * returning userId, id, taskType, isAvia
   * in that order; a NULL in any column makes the !! throw when that row is mapped.
   */
  public fun <T : Any> getAll(userId: Long, mapper: (
    userId: Long,
    id: Long,
    taskType: TaskType,
    isAvia: Boolean,
  ) -> T): Query<T> = GetAllQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      DeliveryInfoTableAdapter.taskTypeAdapter.decode(cursor.getString(2)!!),
      cursor.getBoolean(3)!!
    )
  }

  /**
   * Default mapper that packs the four columns into a DeliveryInfoTable; the userId_ name only
   * avoids shadowing the function parameter.
   */
  public fun getAll(userId: Long): Query<DeliveryInfoTable> = getAll(userId) { userId_,
      id, taskType, isAvia ->
    DeliveryInfoTable(
      userId_,
      id,
      taskType,
      isAvia
    )
  }

  public fun getId(userId: Long): Query<Long> = GetIdQuery(userId) { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * userId may be null, but such a row never matches WHERE userId = ?, so getAll, getId and
   * deleteAll cannot reach it. A row colliding with an existing key is replaced rather than
   * raising an error.
   */
  public fun updateAll(
    userId: Long?,
    id: Long,
    taskType: TaskType,
    isAvia: Boolean,
  ) {
    driver.execute(-63575207, """
        |INSERT OR REPLACE INTO DeliveryInfoTable(userId, id, taskType, isAvia)
        |VALUES (?, ?, ?, ?)
        """.trimMargin(), 4) {
          bindLong(0, userId)
          bindLong(1, id)
          // encode must be the inverse of the decode in getAll, or a stored task type will not
          // read back unchanged.
          bindString(2, DeliveryInfoTableAdapter.taskTypeAdapter.encode(taskType))
          bindBoolean(3, isAvia)
        }
    // Listeners are keyed only by table name, so this wakes queries for every userId, not just the
    // one written.
    notifyQueries(-63575207) { emit ->
      emit("DeliveryInfoTable")
    }
  }

  public fun deleteAll(userId: Long) {
    driver.execute(1526913847, """DELETE FROM DeliveryInfoTable WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(1526913847) { emit ->
      emit("DeliveryInfoTable")
    }
  }

  private inner class GetAllQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("DeliveryInfoTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DeliveryInfoTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(634853066, """
    |SELECT * FROM DeliveryInfoTable
    |WHERE userId = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "DeliveryInfoTable.sq:getAll"
  }

  private inner class GetIdQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("DeliveryInfoTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DeliveryInfoTable", listener = listener)
    }

    /**
     * Yields one id per matching row; a userId with no rows gives an empty result.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1780635950, """SELECT id FROM DeliveryInfoTable WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "DeliveryInfoTable.sq:getId"
  }
}
