/*
 * Holds one location row. Adapter supplies the ColumnAdapter that LocationQueries uses to convert
 * type to and from its stored String.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter

import ru.wb.quatalio.domain.entities.LocationType

public data class LocationTable(
  public val id: String,
  public val latitude: Double,
  public val longitude: Double,
  public val type: LocationType,
) {
  public class Adapter(
    public val typeAdapter: ColumnAdapter<LocationType, String>,
  )
}
