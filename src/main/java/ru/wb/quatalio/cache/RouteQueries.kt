/*
 * Runs the SQL for the Route table through a SqlDriver: a filtered select returned as an
 * observable Query, an upsert, and a delete by user. Each write calls notifyQueries with the
 * "Route" table name, which reaches the listeners that GetQuery registers on that name, so live
 * queries can re-run. When a filter is null, its SQL operator switches to IS, so rows with a NULL
 * column still match.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class RouteQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position from SELECT *, so the table's column order must be id, userId,
   * name, routesId. A NULL id throws at the force-unwrap.
   */
  public fun <T : Any> get(
    userId: Long?,
    routesId: String?,
    mapper: (
      id: String,
      userId: Long?,
      name: String?,
      routesId: String?,
    ) -> T,
  ): Query<T> = GetQuery(userId, routesId) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getLong(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  /**
   * Overload that builds a Route straight from the four mapped columns.
   */
  public fun get(userId: Long?, routesId: String?): Query<Route> = get(userId, routesId) { id,
      userId_, name, routesId_ ->
    Route(
      id,
      userId_,
      name,
      routesId_
    )
  }

  public fun save(
    id: String,
    userId: Long?,
    name: String?,
    routesId: String?,
  ) {
    // With INSERT OR REPLACE, a row that conflicts on a unique constraint is removed and replaced
    // instead of the insert failing.
    driver.execute(-428465095, """
        |INSERT OR REPLACE INTO Route(id, userId, name, routesId)
        |VALUES(?, ?,?, ?)
        """.trimMargin(), 4) {
          bindString(0, id)
          bindLong(1, userId)
          bindString(2, name)
          bindString(3, routesId)
        }
    notifyQueries(-428465095) { emit ->
      emit("Route")
    }
  }

  public fun delete(userId: Long?) {
    // The SQL text depends on userId, so the statement is passed with a null identifier. A null
    // userId gives "userId IS ?" bound to NULL, which matches NULL rows, while "= NULL" would
    // match none.
    driver.execute(null, """DELETE FROM Route  WHERE userId ${ if (userId == null) "IS" else "=" } ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(135866727) { emit ->
      emit("Route")
    }
  }

  private inner class GetQuery<out T : Any>(
    public val userId: Long?,
    public val routesId: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Route", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Route", listener = listener)
    }

    /**
     * The text is built per call from both nulls. For example, userId 5 with routesId null gives
     * "userId = ? AND routesId IS ?", and the binds must follow that placeholder order.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM Route WHERE userId ${ if (userId == null)
        "IS" else "=" } ? AND routesId ${ if (routesId != null) "=" else "IS" } ?""", mapper, 2) {
      bindLong(0, userId)
      bindString(1, routesId)
    }

    override fun toString(): String = "Route.sq:get"
  }
}
