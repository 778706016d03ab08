/*
 * Reads and writes rows of the Box table through an SqlDriver, turning status and type into stored
 * strings with the adapters in BoxAdapter. Each read method returns a Query whose execute runs a
 * SELECT filtered by user and type, and its cursor mapper rebuilds each row from fixed column
 * positions 0 to 7. Each write method runs one statement and then calls notifyQueries with "Box".
 * That call reaches listeners the query classes register under the same "Box" key, so live queries
 * run again after any insert, update or delete.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType

/**
 * BoxAdapter must encode on write and decode on read in the same way; a type filter only matches
 * rows whose stored string equals typeAdapter.encode(type).
 */
public class BoxQueries(
  driver: SqlDriver,
  private val BoxAdapter: Box.Adapter,
) : TransacterImpl(driver) {
  /**
   * The mapper reads columns by position, so the Box table's column order must be id, status,
   * dstOfficeId, srcOfficeId, userId, type, scanDate, itemType. The !! on id, status, userId and
   * type throws if any of those columns holds NULL.
   */
  public fun <T : Any> getBoxes(
    userId: Long,
    type: BoxType,
    mapper: (
      id: Long,
      status: BoxStatus,
      dstOfficeId: Long?,
      srcOfficeId: Long?,
      userId: Long,
      type: BoxType,
      scanDate: String?,
      itemType: Long?,
    ) -> T,
  ): Query<T> = GetBoxesQuery(userId, type) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      BoxAdapter.statusAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4)!!,
      BoxAdapter.typeAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getLong(7)
    )
  }

  /**
   * Same query as above, with each row packed into a Box in column order.
   */
  public fun getBoxes(userId: Long, type: BoxType): Query<Box> = getBoxes(userId, type) { id, status, dstOfficeId, srcOfficeId, userId_, type_, scanDate, itemType ->
    Box(
      id,
      status,
      dstOfficeId,
      srcOfficeId,
      userId_,
      type_,
      scanDate,
      itemType
    )
  }

  /**
   * A null dstOfficeId selects rows whose dstOfficeId is NULL, not all rows.
   */
  public fun <T : Any> getBoxesByDstOfficeId(
    userId: Long,
    type: BoxType,
    dstOfficeId: Long?,
    mapper: (
      id: Long,
      status: BoxStatus,
      dstOfficeId: Long?,
      srcOfficeId: Long?,
      userId: Long,
      type: BoxType,
      scanDate: String?,
      itemType: Long?,
    ) -> T,
  ): Query<T> = GetBoxesByDstOfficeIdQuery(userId, type, dstOfficeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      BoxAdapter.statusAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4)!!,
      BoxAdapter.typeAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getLong(7)
    )
  }

  public fun getBoxesByDstOfficeId(
    userId: Long,
    type: BoxType,
    dstOfficeId: Long?,
  ): Query<Box> = getBoxesByDstOfficeId(userId, type, dstOfficeId) { id, status, dstOfficeId_, srcOfficeId, userId_, type_, scanDate, itemType ->
    Box(
      id,
      status,
      dstOfficeId_,
      srcOfficeId,
      userId_,
      type_,
      scanDate,
      itemType
    )
  }

  public fun <T : Any> getBoxesBySrcOfficeId(
    userId: Long,
    type: BoxType,
    srcOfficeId: Long?,
    mapper: (
      id: Long,
      status: BoxStatus,
      dstOfficeId: Long?,
      srcOfficeId: Long?,
      userId: Long,
      type: BoxType,
      scanDate: String?,
      itemType: Long?,
    ) -> T,
  ): Query<T> = GetBoxesBySrcOfficeIdQuery(userId, type, srcOfficeId) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      BoxAdapter.statusAdapter.decode(cursor.getString(1)!!),
      cursor.getLong(2),
      cursor.getLong(3),
      cursor.getLong(4)!!,
      BoxAdapter.typeAdapter.decode(cursor.getString(5)!!),
      cursor.getString(6),
      cursor.getLong(7)
    )
  }

  public fun getBoxesBySrcOfficeId(
    userId: Long,
    type: BoxType,
    srcOfficeId: Long?,
  ): Query<Box> = getBoxesBySrcOfficeId(userId, type, srcOfficeId) { id, status, dstOfficeId, srcOfficeId_, userId_, type_, scanDate, itemType ->
    Box(
      id,
      status,
      dstOfficeId,
      srcOfficeId_,
      userId_,
      type_,
      scanDate,
      itemType
    )
  }

  /**
   * INSERT OR REPLACE overwrites any row that conflicts with the new one, such as one with the
   * same id, instead of failing.
   */
  public fun addBox(
    id: Long,
    status: BoxStatus,
    dstOfficeId: Long?,
    srcOfficeId: Long?,
    userId: Long,
    type: BoxType,
    scanDate: String?,
    itemType: Long?,
  ) {
    // The same integer is passed to notifyQueries below. Bind indexes 0 to 7 follow the column
    // list in the statement.
    driver.execute(1547931496, """
        |INSERT OR REPLACE INTO Box(id, status, dstOfficeId, srcOfficeId, userId, type, scanDate, itemType)
        |VALUES (?, ?, ?,?, ?,?, ?, ?)
        """.trimMargin(), 8) {
          bindLong(0, id)
          bindString(1, BoxAdapter.statusAdapter.encode(status))
          bindLong(2, dstOfficeId)
          bindLong(3, srcOfficeId)
          bindLong(4, userId)
          bindString(5, BoxAdapter.typeAdapter.encode(type))
          bindString(6, scanDate)
          bindLong(7, itemType)
        }
    // Runs after execute, so listeners that re-query see the row already written.
    notifyQueries(1547931496) { emit ->
      emit("Box")
    }
  }

  /**
   * transferId is bound to the WHERE id placeholder. The binds follow the placeholder order:
   * userId, status, dstOfficeId, scanDate, srcOfficeId, id. If no row has that id, nothing
   * changes, but listeners are still notified.
   */
  public fun updateBox(
    userId: Long,
    status: BoxStatus,
    dstOfficeId: Long?,
    scanDate: String?,
    srcOfficeId: Long?,
    transferId: Long,
  ) {
    driver.execute(-2095500924, """
        |UPDATE Box
        | SET userId = ?, status = ?, dstOfficeId = ?,  scanDate =?,
        | srcOfficeId =?
        | WHERE id =?
        """.trimMargin(), 6) {
          bindLong(0, userId)
          bindString(1, BoxAdapter.statusAdapter.encode(status))
          bindLong(2, dstOfficeId)
          bindString(3, scanDate)
          bindLong(4, srcOfficeId)
          bindLong(5, transferId)
        }
    notifyQueries(-2095500924) { emit ->
      emit("Box")
    }
  }

  /**
   * Removes at most the row whose id equals transferId.
   */
  public fun deleteBox(transferId: Long) {
    driver.execute(-505011870, """DELETE FROM Box WHERE id =?""", 1) {
          bindLong(0, transferId)
        }
    notifyQueries(-505011870) { emit ->
      emit("Box")
    }
  }

  /**
   * Removes only rows for this user and this type. Other users' rows and other types stay in the
   * table.
   */
  public fun deleteAll(userId: Long, type: BoxType) {
    driver.execute(-505012936, """DELETE FROM Box WHERE userId = ? AND type = ?""", 2) {
          bindLong(0, userId)
          bindString(1, BoxAdapter.typeAdapter.encode(type))
        }
    notifyQueries(-505012936) { emit ->
      emit("Box")
    }
  }

  /**
   * Holds the filter values that execute binds. Listeners sit on the "Box" key, so every write
   * method in this class marks the query as changed.
   */
  private inner class GetBoxesQuery<out T : Any>(
    public val userId: Long,
    public val type: BoxType,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Box", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Box", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(421016705, """SELECT * FROM Box WHERE userId = ? AND type = ?""", mapper, 2) {
      bindLong(0, userId)
      bindString(1, BoxAdapter.typeAdapter.encode(type))
    }

    override fun toString(): String = "Box.sq:getBoxes"
  }

  private inner class GetBoxesByDstOfficeIdQuery<out T : Any>(
    public val userId: Long,
    public val type: BoxType,
    public val dstOfficeId: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Box", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Box", listener = listener)
    }

    /**
     * The SQL text depends on whether dstOfficeId is null, so no fixed statement identifier is
     * passed. In SQL, "= NULL" is never true, hence IS. For example, dstOfficeId = null gives
     * "dstOfficeId IS ?" bound to NULL, which matches null rows, while dstOfficeId = 5 gives
     * "dstOfficeId = ?".
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM Box WHERE userId = ? AND type = ? AND dstOfficeId ${ if (dstOfficeId == null) "IS" else "=" } ?""", mapper, 3) {
      bindLong(0, userId)
      bindString(1, BoxAdapter.typeAdapter.encode(type))
      bindLong(2, dstOfficeId)
    }

    override fun toString(): String = "Box.sq:getBoxesByDstOfficeId"
  }

  private inner class GetBoxesBySrcOfficeIdQuery<out T : Any>(
    public val userId: Long,
    public val type: BoxType,
    public val srcOfficeId: Long?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Listener) {
      driver.addListener("Box", listener = listener)
    }

    override fun removeListener(listener: Listener) {
      driver.removeListener("Box", listener = listener)
    }

    /**
     * The same null handling applies to srcOfficeId. The built text is "srcOfficeId IS ?" when it
     * is null and "srcOfficeId= ?" otherwise.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(null, """SELECT * FROM Box WHERE userId = ? AND type = ? AND srcOfficeId${ if (srcOfficeId == null) " IS" else "=" } ?""", mapper, 3) {
      bindLong(0, userId)
      bindString(1, BoxAdapter.typeAdapter.encode(type))
      bindLong(2, srcOfficeId)
    }

    override fun toString(): String = "Box.sq:getBoxesBySrcOfficeId"
  }
}
