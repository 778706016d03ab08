/*
 * Holds a nullable citizenship Country in a single-field data class value.
 */
package ru.wb.quatalio.cache

import ru.wb.quatalio.domain.entities.model.Country

data class GetCitizenship(
    val citizenship: Country?
)
