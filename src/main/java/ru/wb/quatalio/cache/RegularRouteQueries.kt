/*
 * Keeps route ids per user in the RegularRoutes table. The get method returns a Query that selects
 * by user id and listens on that table. The saveRoutes and delete methods write through the driver
 * and then notify RegularRoutes listeners, so those queries re-run.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class RegularRouteQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Reads id from column 0 and userId from column 1, so the table must list id first, even though
   * saveRoutes names userId first in its INSERT.
   */
  public fun <T : Any> `get`(userId: Long, mapper: (id: String, userId: Long) -> T): Query<T> =
      GetQuery(userId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1)!!
    )
  }

  public fun `get`(userId: Long): Query<RegularRoutes> = get(userId) { id, userId_ ->
    RegularRoutes(
      id,
      userId_
    )
  }

  /**
   * With INSERT OR REPLACE, saving a row that clashes with an existing key overwrites it instead
   * of failing.
   */
  public fun saveRoutes(userId: Long, id: String) {
    driver.execute(337764349, """
        |INSERT OR REPLACE INTO RegularRoutes(userId, id)
        |VALUES(?, ?)
        """.trimMargin(), 2) {
          bindLong(0, userId)
          bindString(1, id)
        }
    notifyQueries(337764349) { emit ->
      emit("RegularRoutes")
    }
  }

  /**
   * Removes all of a user's routes in one statement.
   */
  public fun delete(userId: Long) {
    driver.execute(-17838719, """DELETE FROM RegularRoutes  WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(-17838719) { emit ->
      emit("RegularRoutes")
    }
  }

  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener(*arrayOf("RegularRoutes"), listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener(*arrayOf("RegularRoutes"), listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-2089597120, """SELECT * FROM RegularRoutes WHERE userId = ?""", mapper,
        1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "RegularRoute.sq:get"
  }
}
