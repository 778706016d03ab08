/*
 * Reads, upserts and deletes OfficesTable rows for a user and optional task name through a
 * SqlDriver. Reads return a live GetQuery that registers listeners on the "OfficesTable" table
 * name. Each write then emits that name through notifyQueries, so subscribed queries know to
 * re-run. A null task name is matched with SQL IS rather than =, so rows stored without a task can
 * still be selected or deleted.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

public class OfficesTableQueries(
  driver: SqlDriver,
) : TransacterImpl(driver) {
  /**
   * Maps each row by column index as returned by SELECT *, so the indices assume the table's
   * columns are in this order; non-null columns are asserted with !!.
   */
  public fun <T : Any> get(userId: Long, taskName: String?, mapper: (
    userId: Long,
    taskName: String?,
    officeId: Long,
    latitude: Double,
    longitude: Double,
    address: String?,
    boxesCount: Long?,
    gate: String,
    reward: Double,
    reservedBoxes: Long,
    priceBox: Long?,
    distanceFactorNear: Double?,
    distanceFactorMedium: Double?,
    distanceFactorFar: Double?,
    routeId: String?,
    openTime: String?,
    closeTime: String?,
    gateId: Long?,
  ) -> T): Query<T> = GetQuery(userId, taskName) { cursor ->
    mapper(
      cursor.getLong(0)!!,
      cursor.getString(1),
      cursor.getLong(2)!!,
      cursor.getDouble(3)!!,
      cursor.getDouble(4)!!,
      cursor.getString(5),
      cursor.getLong(6),
      cursor.getString(7)!!,
      cursor.getDouble(8)!!,
      cursor.getLong(9)!!,
      cursor.getLong(10),
      cursor.getDouble(11),
      cursor.getDouble(12),
      cursor.getDouble(13),
      cursor.getString(14),
      cursor.getString(15),
      cursor.getString(16),
      cursor.getLong(17)
    )
  }

  /**
   * Convenience overload that builds an OfficesTable from each row; the trailing-underscore names
   * avoid shadowing the outer userId and taskName parameters.
   */
  public fun get(userId: Long, taskName: String?): Query<OfficesTable> = get(userId, taskName)
      { userId_, taskName_, officeId, latitude, longitude, address, boxesCount, gate, reward,
      reservedBoxes, priceBox, distanceFactorNear, distanceFactorMedium, distanceFactorFar, routeId,
      openTime, closeTime, gateId ->
    OfficesTable(
      userId_,
      taskName_,
      officeId,
      latitude,
      longitude,
      address,
      boxesCount,
      gate,
      reward,
      reservedBoxes,
      priceBox,
      distanceFactorNear,
      distanceFactorMedium,
      distanceFactorFar,
      routeId,
      openTime,
      closeTime,
      gateId
    )
  }

  /**
   * The distance factors come in Far, Medium, Near order here, the reverse of the read order, but
   * each is bound to its named column, so stored values land correctly.
   */
  public fun update(
    userId: Long,
    taskName: String?,
    officeId: Long?,
    latitude: Double,
    longitude: Double,
    address: String?,
    boxesCount: Long?,
    gate: String,
    reward: Double,
    reservedBoxes: Long,
    priceBox: Long?,
    distanceFactorFar: Double?,
    distanceFactorMedium: Double?,
    distanceFactorNear: Double?,
    routeId: String?,
    openTime: String?,
    closeTime: String?,
    gateId: Long?,
  ) {
    // INSERT OR REPLACE lets a row that clashes with an existing key overwrite it instead of
    // failing; the same identifier is reused for the notification below.
    driver.execute(-1386584855, """
        |INSERT OR REPLACE INTO OfficesTable(userId, taskName, officeId,latitude,longitude,address,boxesCount,gate, reward, reservedBoxes, priceBox,distanceFactorFar, distanceFactorMedium, distanceFactorNear, routeId, openTime, closeTime, gateId)
        |VALUES (?, ?, ?,?,?,?,?,?,?, ?,?,?,?,?,?,?,?,?)
        """.trimMargin(), 18) {
          bindLong(0, userId)
          bindString(1, taskName)
          bindLong(2, officeId)
          bindDouble(3, latitude)
          bindDouble(4, longitude)
          bindString(5, address)
          bindLong(6, boxesCount)
          bindString(7, gate)
          bindDouble(8, reward)
          bindLong(9, reservedBoxes)
          bindLong(10, priceBox)
          bindDouble(11, distanceFactorFar)
          bindDouble(12, distanceFactorMedium)
          bindDouble(13, distanceFactorNear)
          bindString(14, routeId)
          bindString(15, openTime)
          bindString(16, closeTime)
          bindLong(17, gateId)
        }
    // Emitting the table name reaches listeners added through GetQuery.addListener, so live get
    // queries learn the data changed.
    notifyQueries(-1386584855) { emit ->
      emit("OfficesTable")
    }
  }

  public fun delete(userId: Long, taskName: String?) {
    // In SQL, "taskName = NULL" is never true, so a null name needs IS; for example null yields
    // "taskName IS ?" and "A" yields "taskName = ?".
    val taskName_ = if (taskName == null) "IS" else "="
    // The identifier is null because the SQL text varies with taskName, so one id cannot stand for
    // a single statement.
    driver.execute(null, """DELETE FROM OfficesTable WHERE userId =? AND taskName $taskName_ ?""",
        2) {
      bindLong(0, userId)
      bindString(1, taskName)
    }
    notifyQueries(-1883196981) { emit ->
      emit("OfficesTable")
    }
  }

  /**
   * Listeners are keyed only by table name, so any write to OfficesTable notifies every open
   * query, whatever its userId or taskName.
   */
  private inner class GetQuery<out T : Any>(
    public val userId: Long,
    public val taskName: String?,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("OfficesTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("OfficesTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> {
      // Uses the same IS-or-= choice as delete, so get and delete select the same rows for a null
      // task name.
      val taskName_ = if (taskName == null) "IS" else "="
      return driver.executeQuery(null, """SELECT * FROM OfficesTable WHERE userId =? AND taskName $taskName_ ?""",
          mapper, 2) {
        bindLong(0, userId)
        bindString(1, taskName)
      }
    }

    override fun toString(): String = "OfficesTable.sq:get"
  }
}
