/*
 * Runs the SQL for TimerTable through a SqlDriver: a select by userId wrapped in an observable
 * Query, an insert of a bare row, and updates of the started flag, current value and end time,
 * singly or together. Every write calls notifyQueries with "TimerTable", which reaches listeners
 * that GetQuery registered under that name, so re-executed results show the change. Updates only
 * touch existing rows, so a matching row has to be created first or they change nothing.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class TimerTableQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position from SELECT *. userId is force-unwrapped, and the other three may
   * come back null.
   */
  public fun <T : Any> get(userId: Long, mapper: (
    userId: Long,
    started: Boolean?,
    currentValue: Long?,
    localTimeWhenTimerWillBeEnd: Long?,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getBoolean(1),
      cursor.getLong(2),
      cursor.getLong(3)
    )
  }

  public fun get(userId: Long): Query<TimerTable> = get(userId) { userId_, started,
      currentValue, localTimeWhenTimerWillBeEnd ->
    TimerTable(
      userId_,
      started,
      currentValue,
      localTimeWhenTimerWillBeEnd
    )
  }

  public fun create(userId: Long?) {
    // Only userId is supplied, so the other columns take their defaults. If the insert hits a
    // unique constraint, the old row is replaced, which resets its timer values.
    driver.execute(1636957198, """
        |INSERT OR REPLACE INTO TimerTable(userId) VALUES (?)
        """.trimMargin(), 1) {
          bindLong(0, userId)
        }
    notifyQueries(1636957198) { emit ->
      emit("TimerTable")
    }
  }

  /**
   * With UPDATE OR REPLACE, a constraint conflict deletes the other conflicting row instead of
   * failing. A userId with no row updates nothing.
   */
  public fun started(started: Boolean?, userId: Long) {
    driver.execute(575293359, """
        |UPDATE OR REPLACE TimerTable SET started = ? WHERE userId = ?
        """.trimMargin(), 2) {
          bindBoolean(0, started)
          bindLong(1, userId)
        }
    notifyQueries(575293359) { emit ->
      emit("TimerTable")
    }
  }

  public fun setCurrentValue(currentValue: Long?, userId: Long) {
    driver.execute(905309736, """
        |UPDATE OR REPLACE TimerTable SET currentValue = ? WHERE userId = ?
        """.trimMargin(), 2) {
          bindLong(0, currentValue)
          bindLong(1, userId)
        }
    notifyQueries(905309736) { emit ->
      emit("TimerTable")
    }
  }

  public fun setLocalTimeEnd(localTimeWhenTimerWillBeEnd: Long?, userId: Long) {
    driver.execute(994430867, """
        |UPDATE OR REPLACE TimerTable SET localTimeWhenTimerWillBeEnd = ? WHERE userId = ?
        """.trimMargin(), 2) {
          bindLong(0, localTimeWhenTimerWillBeEnd)
          bindLong(1, userId)
        }
    notifyQueries(994430867) { emit ->
      emit("TimerTable")
    }
  }

  /**
   * Writes all three timer fields in one statement, so listeners get one notification rather than
   * three from separate setter calls. Bind indices 0–2 fill SET and index 3 fills WHERE.
   */
  public fun updateTimer(
    started: Boolean?,
    currentValue: Long?,
    localTimeWhenTimerWillBeEnd: Long?,
    userId: Long,
  ) {
    driver.execute(238924842, """
        |UPDATE OR REPLACE TimerTable
        | SET started =?, currentValue =?,
        | localTimeWhenTimerWillBeEnd  =? WHERE userId =?
        """.trimMargin(), 4) {
          bindBoolean(0, started)
          bindLong(1, currentValue)
          bindLong(2, localTimeWhenTimerWillBeEnd)
          bindLong(3, userId)
        }
    notifyQueries(238924842) { emit ->
      emit("TimerTable")
    }
  }

  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("TimerTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("TimerTable", listener = listener)
    }

    /**
     * The SQL text is fixed with "=" because userId is non-null here, so it can carry a constant
     * statement identifier.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(946822532, """SELECT * FROM TimerTable WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "TimerTable.sq:get"
  }
}
