/*
 * Reads and writes the NewsFeed table through the driver. add writes a row and then signals the
 * "NewsFeed" key. Each notifications query listens on that key, so observed pages run again after
 * every insert. The typed notifications overload builds NewsFeed rows through the generic one.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

/**
 * The queries of the NewsFeed table in SQLDelight's generated form: add (a news item by its id; the
 * same id again replaces the row), the row count and one page of rows, newest id first, for the
 * paging source.
 */
public class NewsFeedTableQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * count(*) always returns exactly one row, so the non-null assertion holds on an empty table,
   * where the result is 0.
   */
  public fun countNotifications(): Query<Long> = Query(-1196155741, arrayOf("NewsFeed"), driver,
      "NewsFeed.sq", "countNotifications", "SELECT count(*) FROM NewsFeed") { cursor ->
    cursor.getLong(0)!!
  }

  /**
   * Each of the five columns is read with !!, so a null in any column throws while the row is
   * mapped.
   */
  public fun <T : Any> notifications(
    limit: Long,
    offset: Long,
    mapper: (
      id: Long,
      title: String,
      body: String,
      createdAt: String,
      link: String,
    ) -> T,
  ): Query<T> = NotificationsQuery(limit, offset) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)!!,
      cursor.getString(2)!!,
      cursor.getString(3)!!,
      cursor.getString(4)!!
    )
  }

  public fun notifications(limit: Long, offset: Long): Query<NewsFeed> = notifications(limit,
      offset) { id, title, body, createdAt, link ->
    NewsFeed(
      id,
      title,
      body,
      createdAt,
      link
    )
  }

  public fun add(
    id: Long,
    title: String,
    body: String,
    createdAt: String,
    link: String,
  ) {
    driver.execute(-1544203461, """
        |INSERT OR REPLACE INTO NewsFeed(id, title, body, createdAt, link)
        |VALUES (?, ?, ?, ?, ?)
        """.trimMargin(), 5) {
          bindLong(0, id)
          bindString(1, title)
          bindString(2, body)
          bindString(3, createdAt)
          bindString(4, link)
        }
    // This runs after the insert and uses the same identifier as the statement; without it,
    // queries observing NewsFeed would not refresh.
    notifyQueries(-1544203461) { emit ->
      emit("NewsFeed")
    }
  }

  private inner class NotificationsQuery<out T : Any>(
    public val limit: Long,
    public val offset: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      // The key "NewsFeed" matches the one add emits, which is how inserts reach this query.
      driver.addListener("NewsFeed", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("NewsFeed", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-664335790,
        """SELECT * FROM NewsFeed ORDER BY id DESC LIMIT ? OFFSET ?""", mapper, 2) {
      // The binds follow the placeholders, limit then offset; for example, limit 20 with offset 40
      // gives rows 41 to 60, highest id first.
      bindLong(0, limit)
      bindLong(1, offset)
    }

    override fun toString(): String = "NewsFeed.sq:notifications"
  }
}
