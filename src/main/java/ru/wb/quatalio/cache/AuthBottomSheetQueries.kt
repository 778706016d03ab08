/*
 * Reads and writes the AuthBottomSheet table through a SqlDriver. getState builds a listenable
 * query keyed by userId that maps cursor columns by position. setState and clear change the table
 * and then notify the "AuthBottomSheet" table name, so any query registered through GetStateQuery
 * re-runs.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class AuthBottomSheetQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  public fun getState(userId: Long): Query<AuthBottomSheet> = getState(userId) { userId_, bottomSheetState, sticker, ttlTo ->
    AuthBottomSheet(
      userId_,
      bottomSheetState,
      sticker,
      ttlTo
    )
  }

  /**
   * Columns are read by index 0–3, so the table's column order must stay userId, bottomSheetState,
   * sticker, ttlTo; a NULL userId in a row throws on the !!.
   */
  public fun <T : Any> getState(userId: Long, mapper: (
    userId: Long,
    bottomSheetState: String?,
    sticker: String?,
    ttlTo: String?,
  ) -> T): Query<T> = GetStateQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getString(2),
      cursor.getString(3)
    )
  }

  public fun setState(
    userId: Long?,
    bottomSheetState: String?,
    sticker: String?,
    ttlTo: String?,
  ) {
    // INSERT OR REPLACE overwrites a row that conflicts on a unique key instead of failing, and a
    // null userId is bound as SQL NULL.
    driver.execute(1503678510, """
        |INSERT OR REPLACE INTO AuthBottomSheet(userId, bottomSheetState, sticker, ttlTo)
        |VALUES (?,?, ?, ?)
        """.trimMargin(), 4) {
          bindLong(0, userId)
          bindString(1, bottomSheetState)
          bindString(2, sticker)
          bindString(3, ttlTo)
        }
    notifyQueries(1503678510) { emit ->
      emit("AuthBottomSheet")
    }
  }

  public fun clear() {
    driver.execute(530575310, """DELETE FROM AuthBottomSheet""", 0)
    notifyQueries(530575310) { emit ->
      emit("AuthBottomSheet")
    }
  }

  private inner class GetStateQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("AuthBottomSheet", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("AuthBottomSheet", listener = listener)
    }

    /**
     * Runs only when the query is executed, binding the userId captured when the query was
     * created.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(2064790970, """SELECT * FROM AuthBottomSheet WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "AuthBottomSheet.sq:getState"
  }
}
