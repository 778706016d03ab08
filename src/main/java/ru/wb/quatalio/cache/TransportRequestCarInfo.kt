/*
 * One TransportRequestCarInfo row holding car and trailer details. The nested Adapter bundles the
 * SQLDelight ColumnAdapters that convert Country and NumberPlate values to and from stored
 * strings.
 */
package ru.wb.quatalio.cache

import app.cash.sqldelight.ColumnAdapter
import ru.wb.quatalio.domain.entities.NumberPlate
import ru.wb.quatalio.domain.entities.model.Country

public data class TransportRequestCarInfo(
  public val userId: Long,
  public val carNumber: String?,
  public val carCountry: Country?,
  public val carNumberPlate: NumberPlate?,
  public val carCubature: Long?,
  public val haveTrailer: Boolean?,
  public val trailerNumber: String?,
  public val trailerCountry: Country?,
  public val trailerNumberPlate: NumberPlate?,
  public val trailerCubature: Long?,
) {
  /**
   * Car and trailer each get their own adapter fields, so each pair of columns can be given the
   * same converter or a different one.
   */
  public class Adapter(
    public val carCountryAdapter: ColumnAdapter<Country, String>,
    public val carNumberPlateAdapter: ColumnAdapter<NumberPlate, String>,
    public val trailerCountryAdapter: ColumnAdapter<Country, String>,
    public val trailerNumberPlateAdapter: ColumnAdapter<NumberPlate, String>,
  )
}
