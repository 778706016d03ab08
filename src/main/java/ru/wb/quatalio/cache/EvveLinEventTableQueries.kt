/*
 * Runs reads, inserts and deletes on the EvveLinEventTable table through a SqlDriver, for rows
 * keyed by userId. get wraps a GetQuery whose execute runs the filtered SELECT and hands each
 * cursor row to a mapper. insert and delete write through the driver and then emit the table name,
 * which wakes the listeners that GetQuery registered on that same name. The table-name string must
 * stay identical in emit, addListener and removeListener, or live queries stop refreshing.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class EvveLinEventTableQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads columns by position, so SELECT * must yield userId, officeId and event in that order;
   * each value is asserted non-null.
   */
  public fun <T : Any> get(userId: Long, mapper: (
    userId: Long,
    officeId: Long,
    event: String,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getString(2)!!
    )
  }

  /**
   * Convenience overload that maps each row into EvveLinEventTable.
   */
  public fun get(userId: Long): Query<EvveLinEventTable> = get(userId) { userId_, officeId, event ->
    EvveLinEventTable(
      userId_,
      officeId,
      event
    )
  }

  public fun insert(
    userId: Long,
    officeId: Long,
    event: String,
  ) {
    driver.execute(1_383_015_632, """
        |INSERT INTO EvveLinEventTable(userId, officeId, event)
        |VALUES (?, ?, ?)
        """.trimMargin(), 3) {
          bindLong(0, userId)
          bindLong(1, officeId)
          bindString(2, event)
        }
    // Emitting the table name makes every live query listening on EvveLinEventTable re-run,
    // including get for other users.
    notifyQueries(1_383_015_632) { emit ->
      emit("EvveLinEventTable")
    }
  }

  /**
   * Removes every row for userId; when no rows match, this is not an error, and listeners are
   * still notified.
   */
  public fun delete(userId: Long) {
    driver.execute(1_231_349_698, """DELETE FROM EvveLinEventTable WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(1_231_349_698) { emit ->
      emit("EvveLinEventTable")
    }
  }

  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("EvveLinEventTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("EvveLinEventTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2_006_369_121, """
    |SELECT * FROM EvveLinEventTable
    |WHERE userId = ?
    """.trimMargin(), mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "EvveLinEventTable.sq:get"
  }
}
