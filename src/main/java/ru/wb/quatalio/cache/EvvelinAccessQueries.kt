/*
 * Stores and reads per-office access records for a user in the EvvelinAccess table through a
 * SqlDriver. getAll and getById build query objects whose execute runs a filtered SELECT and
 * passes each row through a mapper, which decodes the type column with the injected adapter.
 * saveEvvelin encodes type with the same adapter before binding it. Writes emit the table name
 * after executing, and both query classes subscribe to that name, so any write re-runs every open
 * query on the table. The adapter's encode and decode must be inverses, or saved types read back
 * wrong.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver
import ru.wb.quatalio.domain.entities.model.EvveLinAccessType

public class EvvelinAccessQueries(
  driver: SqlDriver,
  private val EvvelinAccessAdapter: EvvelinAccess.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position from SELECT *, so the table's column order must be officeId,
   * userId, type, code, link, ssid, passcode. The first three are asserted non-null, and the rest
   * may be null.
   */
  public fun <T : Any> getAll(userId: Long, mapper: (
    officeId: Long,
    userId: Long,
    type: EvveLinAccessType,
    code: String?,
    link: String?,
    ssid: String?,
    passcode: String?,
  ) -> T): Query<T> = GetAllQuery(userId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      EvvelinAccessAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)
    )
  }

  public fun getAll(userId: Long): Query<EvvelinAccess> = getAll(userId) { officeId, userId_, type,
      code, link, ssid, passcode ->
    EvvelinAccess(
      officeId,
      userId_,
      type,
      code,
      link,
      ssid,
      passcode
    )
  }

  /**
   * Uses the same row mapping as getAll, narrowed to rows that match both userId and officeId; it
   * yields nothing when no row matches that pair.
   */
  public fun <T : Any> getById(
    userId: Long,
    officeId: Long,
    mapper: (
      officeId: Long,
      userId: Long,
      type: EvveLinAccessType,
      code: String?,
      link: String?,
      ssid: String?,
      passcode: String?,
    ) -> T,
  ): Query<T> = GetByIdQuery(userId, officeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getLong(1)!!,
      EvvelinAccessAdapter.typeAdapter.decode(cursor.getString(2)!!),
      cursor.getString(3),
      cursor.getString(4),
      cursor.getString(5),
      cursor.getString(6)
    )
  }

  public fun getById(userId: Long, officeId: Long): Query<EvvelinAccess> = getById(userId, officeId) {
      officeId_, userId_, type, code, link, ssid, passcode ->
    EvvelinAccess(
      officeId_,
      userId_,
      type,
      code,
      link,
      ssid,
      passcode
    )
  }

  /**
   * INSERT OR REPLACE removes any existing row that conflicts with a uniqueness constraint on the
   * table before inserting, so saving again for the same key overwrites the row instead of
   * failing. A null userId is bound as SQL NULL, and such a row never matches the userId = ?
   * filter used by getAll, getById or deleteAll.
   */
  public fun saveEvvelin(
    officeId: Long,
    userId: Long?,
    type: EvveLinAccessType,
    code: String?,
    link: String?,
    ssid: String?,
    passcode: String?,
  ) {
    driver.execute(-742_300_244, """
        |INSERT OR REPLACE INTO EvvelinAccess(officeId, userId, type, code, link, ssid, passcode)
        |VALUES(?, ?,?, ?,?,?,?)
        """.trimMargin(), 7) {
          bindLong(0, officeId)
          bindLong(1, userId)
          bindString(2, EvvelinAccessAdapter.typeAdapter.encode(type))
          bindString(3, code)
          bindString(4, link)
          bindString(5, ssid)
          bindString(6, passcode)
        }
    // Notifies every EvvelinAccess query, so getAll and getById re-run for all users.
    notifyQueries(-742_300_244) { emit ->
      emit("EvvelinAccess")
    }
  }

  /**
   * Deletes all of the user's rows across every office.
   */
  public fun deleteAll(userId: Long) {
    driver.execute(-1_260_929_521, """DELETE FROM EvvelinAccess WHERE userId = ?""", 1) {
          bindLong(0, userId)
        }
    notifyQueries(-1_260_929_521) { emit ->
      emit("EvvelinAccess")
    }
  }

  private inner class GetAllQuery<out T : Any>(
    public val userId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("EvvelinAccess", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("EvvelinAccess", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-1_640_963_342, """SELECT * FROM EvvelinAccess WHERE userId = ?""", mapper,
        1) {
      bindLong(0, userId)
    }

    override fun toString(): String = "EvvelinAccess.sq:getAll"
  }

  private inner class GetByIdQuery<out T : Any>(
    public val userId: Long,
    public val officeId: Long,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    /**
     * Like GetAllQuery, this listens on the whole EvvelinAccess table rather than on its userId and
     * officeId.
     */
    override fun addListener(listener: Listener) {
      driver.addListener("EvvelinAccess", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("EvvelinAccess", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(669_785_249, """SELECT * FROM EvvelinAccess WHERE userId = ? AND officeId = ?""",
        mapper, 2) {
      bindLong(0, userId)
      bindLong(1, officeId)
    }

    override fun toString(): String = "EvvelinAccess.sq:getById"
  }
}
