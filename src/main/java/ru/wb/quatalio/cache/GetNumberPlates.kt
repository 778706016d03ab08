/*
 * Groups car and trailer plates as parallel triples of number string, Country and NumberPlate,
 * where any one field may be null on its own.
 */
package ru.wb.quatalio.cache

import ru.wb.quatalio.domain.entities.NumberPlate
import ru.wb.quatalio.domain.entities.model.Country

data class GetNumberPlates(
    val carNumber: String?,
    val carCountry: Country?,
    val carNumberPlate: NumberPlate?,
    val trailerNumber: String?,
    val trailerCountry: Country?,
    val trailerNumberPlate: NumberPlate?
)
