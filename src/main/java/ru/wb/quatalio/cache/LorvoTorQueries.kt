/*
 * Reads, saves and deletes LorvoTor rows by userId through a SqlDriver. get returns a lazy Query
 * whose SELECT runs only when executed. saveAssistant and deleteAssistant change the table
 * immediately and then emit "LorvoTor", which reaches listeners that GetQuery registered under the
 * same name. That string must therefore match in both places for live queries to be notified.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

class LorvoTorQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  fun <T : Any> get(userId: Long, mapper: (
    userId: Long,
    assistantId: Long,
    employeeId: Long,
    name: String?,
    phoneNumber: String?,
  ) -> T): Query<T> = GetQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      cursor.getLong(2)!!,
      cursor.getString(3),
      cursor.getString(4)
    )
  }

  fun get(userId: Long): Query<LorvoTor> = get(userId, ::LorvoTor)

  fun saveAssistant(
    userId: Long?,
    assistantId: Long,
    employeeId: Long,
    name: String?,
    phoneNumber: String?,
  ) {
    // A row that conflicts on a unique key is replaced; userId is nullable here, although get and
    // deleteAssistant require a value.
    driver.execute(1742075704, """
    |INSERT OR REPLACE INTO LorvoTor(userId, assistantId, employeeId, name, phoneNumber)
    |VALUES(?, ?,?, ?, ?)
    """.trimMargin(), 5) {
      bindLong(0, userId)
      bindLong(1, assistantId)
      bindLong(2, employeeId)
      bindString(3, name)
      bindString(4, phoneNumber)
    }
    notifyQueries(1742075704) { emit ->
      emit("LorvoTor")
    }
  }

  fun deleteAssistant(userId: Long) {
    driver.execute(300354826, """DELETE FROM LorvoTor  WHERE userId = ?""", 1) {
      bindLong(0, userId)
    }
    notifyQueries(300354826) { emit ->
      emit("LorvoTor")
    }
  }

  private inner class GetQuery<out T : Any>(
    val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("LorvoTor", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("LorvoTor", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> = driver.executeQuery(-279918227, """SELECT * FROM LorvoTor WHERE userId = ?""", mapper, 1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "LorvoTor.sq:get"
  }
}
