/*
 * Stores optional text documents by id in DocumentTable through a SqlDriver. getById returns a
 * lazy Query that runs its SELECT only on execution and listens for changes under the
 * DocumentTable name. addDocument, deleteDocumentsById and deleteAll each run their statement
 * immediately and then emit that name, so subscribed getById queries are told to re-run.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class DocumentTableQueries(
    driver: SqlDriver,
) : TransacterImpl(driver) {
  fun <T : Any> getById(id: kotlin.Long, mapper: (id: kotlin.Long, text: kotlin.String?) -> T):
      Query<T> = GetByIdQuery(id) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1)
    )
  }

  public fun getById(id: kotlin.Long): Query<DocumentTable> = getById(id,
      ::DocumentTable)

  /**
   * id is nullable here, unlike in getById, and is bound as given; an existing row with a
   * conflicting key is replaced rather than rejected.
   */
  public fun addDocument(id: kotlin.Long?, text: kotlin.String?) {
    driver.execute(849807670, """
        |INSERT OR REPLACE INTO DocumentTable(id, text)
        |VALUES (?, ?)
        """.trimMargin(), 2) {
      bindLong(0, id)
      bindString(1, text)
    }
    notifyQueries(849807670) { emit ->
      emit("DocumentTable")
    }
  }

  public fun deleteDocumentsById(id: kotlin.Long) {
    driver.execute(-142405351, """DELETE FROM DocumentTable WHERE id =?""", 1) {
      bindLong(0, id)
    }
    notifyQueries(-142405351) { emit ->
      emit("DocumentTable")
    }
  }

  public fun deleteAll() {
    // Removes every row with no parameters to bind, then notifies listeners the same way the other
    // writes do.
    driver.execute(2122707664, """DELETE FROM DocumentTable""", 0)
    notifyQueries(2122707664) { emit ->
      emit("DocumentTable")
    }
  }

  private inner class GetByIdQuery<out T : Any>(
    public val id: kotlin.Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("DocumentTable", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("DocumentTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(963808674, """SELECT * FROM DocumentTable WHERE id =?""", mapper, 1) {
      bindLong(0, id)
    }

    override fun toString(): String = "DocumentTable.sq:getById"
  }
}
