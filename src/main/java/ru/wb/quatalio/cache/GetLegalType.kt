/*
 * Holds a nullable LegalType in a single-field data class value.
 */
package ru.wb.quatalio.cache

import ru.wb.quatalio.domain.entities.LegalType

data class GetLegalType(
    val legalType: LegalType?
)
