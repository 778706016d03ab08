/*
 * Reads and writes LocationTable rows through a SqlDriver, using the adapter's typeAdapter to turn
 * LocationType into its stored String and back. Each read comes in two forms: a generic one that
 * hands the four columns to a caller's mapper, and a shortcut that builds LocationTable objects.
 * Reads with arguments use private Query subclasses that bind those arguments each time they
 * execute. insert and delete run their statement and then notify listeners on "LocationTable", so
 * observed queries from this class run again after a write.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.Query
import app.cash.sqldelight.TransacterImpl
import app.cash.sqldelight.db.QueryResult
import app.cash.sqldelight.db.SqlCursor
import app.cash.sqldelight.db.SqlDriver

import ru.wb.quatalio.domain.entities.LocationType

public class LocationQueries(
  driver: SqlDriver,
  private val locationTableAdapter: LocationTable.Adapter,
) : TransacterImpl(driver) {
  /**
   * Columns are read by position (0 id, 1 latitude, 2 longitude, 3 type), so the mapping depends
   * on the table's column order. Any null column fails on !! with a NullPointerException.
   */
  public fun <T : Any> get(mapper: (
    id: String,
    latitude: Double,
    longitude: Double,
    type: LocationType,
  ) -> T): Query<T> = Query(-1_299_347_176, arrayOf("LocationTable"), driver, "Location.sq", "get",
      "SELECT * FROM LocationTable") { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!,
      locationTableAdapter.typeAdapter.decode(cursor.getString(3)!!)
    )
  }

  public fun get(): Query<LocationTable> = get { id, latitude, longitude, type ->
    LocationTable(
      id,
      latitude,
      longitude,
      type
    )
  }

  /**
   * The type argument is stored in the query object and encoded only when the query executes.
   */
  public fun <T : Any> getLocationByType(type: LocationType, mapper: (
    id: String,
    latitude: Double,
    longitude: Double,
    type: LocationType,
  ) -> T): Query<T> = GetLocationByTypeQuery(type) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!,
      locationTableAdapter.typeAdapter.decode(cursor.getString(3)!!)
    )
  }

  public fun getLocationByType(type: LocationType): Query<LocationTable> =
      getLocationByType(type) { id, latitude, longitude, type_ ->
    LocationTable(
      id,
      latitude,
      longitude,
      type_
    )
  }

  public fun <T : Any> getLocationByTypeAndId(
    type: LocationType,
    id: String,
    mapper: (
      id: String,
      latitude: Double,
      longitude: Double,
      type: LocationType,
    ) -> T
  ): Query<T> = GetLocationByTypeAndIdQuery(type, id) { cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!,
      locationTableAdapter.typeAdapter.decode(cursor.getString(3)!!)
    )
  }

  public fun getLocationByTypeAndId(type: LocationType, id: String): Query<LocationTable> =
      getLocationByTypeAndId(type, id) { id_, latitude, longitude, type_ ->
    LocationTable(
      id_,
      latitude,
      longitude,
      type_
    )
  }

  /**
   * Returns at most 9 rows, sorted by id in descending order.
   */
  public fun <T : Any> getWithLimit(mapper: (
    id: String,
    latitude: Double,
    longitude: Double,
    type: LocationType,
  ) -> T): Query<T> = Query(-1_119_385_507, arrayOf("LocationTable"), driver, "Location.sq",
      "getWithLimit", "SELECT * FROM LocationTable ORDER BY LocationTable.id DESC LIMIT 9") {
      cursor ->
    mapper(
      cursor.getString(0)!!,
      cursor.getDouble(1)!!,
      cursor.getDouble(2)!!,
      locationTableAdapter.typeAdapter.decode(cursor.getString(3)!!)
    )
  }

  public fun getWithLimit(): Query<LocationTable> = getWithLimit { id, latitude, longitude, type ->
    LocationTable(
      id,
      latitude,
      longitude,
      type
    )
  }

  /**
   * The write and the notification happen in two separate steps; listeners hear about the change
   * only after the statement has run.
   */
  public fun insert(
    id: String,
    latitude: Double,
    longitude: Double,
    type: LocationType,
  ) {
    // INSERT OR REPLACE overwrites an existing row when the key conflicts instead of failing.
    // Inserting the same id twice with different coordinates leaves only the second set of values.
    driver.execute(1_754_159_543,
        """INSERT OR REPLACE INTO LocationTable(id, latitude, longitude, type) VALUES (?, ?, ?,?)""",
        4) {
      bindString(0, id)
      bindDouble(1, latitude)
      bindDouble(2, longitude)
      bindString(3, locationTableAdapter.typeAdapter.encode(type))
    }
    // Every listener on the whole table is told about the change. A getLocationByType query for
    // any type runs again, even if the written row has a different type.
    notifyQueries(1_754_159_543) { emit -> emit("LocationTable") }
  }

  /**
   * Removes every row whose stored type string matches the encoded type. If no row matches,
   * nothing is deleted, but listeners are still notified.
   */
  public fun delete(type: LocationType) {
    driver.execute(1_602_493_609, """DELETE FROM LocationTable WHERE type =?""", 1) {
      bindString(0, locationTableAdapter.typeAdapter.encode(type))
    }
    notifyQueries(1_602_493_609) { emit -> emit("LocationTable") }
  }

  /**
   * Listeners are registered by table name only, so any write to LocationTable triggers this
   * query, not just writes that affect its type.
   */
  private inner class GetLocationByTypeQuery<out T : Any>(
    public val type: LocationType,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("LocationTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("LocationTable", listener = listener)
    }

    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(731_367_294, """SELECT * FROM LocationTable WHERE type = ?""", mapper,
        1) {
      bindString(0, locationTableAdapter.typeAdapter.encode(type))
    }

    override fun toString(): String = "Location.sq:getLocationByType"
  }

  private inner class GetLocationByTypeAndIdQuery<out T : Any>(
    public val type: LocationType,
    public val id: String,
    mapper: (SqlCursor) -> T,
  ) : Query<T>(mapper) {
    override fun addListener(listener: Query.Listener) {
      driver.addListener("LocationTable", listener = listener)
    }

    override fun removeListener(listener: Query.Listener) {
      driver.removeListener("LocationTable", listener = listener)
    }

    /**
     * The bind indexes follow the order of the placeholders: type first, then id. Swapping them
     * would compare each value against the wrong column.
     */
    override fun <R> execute(mapper: (SqlCursor) -> QueryResult<R>): QueryResult<R> =
        driver.executeQuery(-369_708_940, """SELECT * FROM LocationTable WHERE type = ? AND id = ?""",
        mapper, 2) {
      bindString(0, locationTableAdapter.typeAdapter.encode(type))
      bindString(1, id)
    }

    override fun toString(): String = "Location.sq:getLocationByTypeAndId"
  }
}
