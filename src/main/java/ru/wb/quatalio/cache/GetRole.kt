/*
 * Holds a nullable Role in a single-field data class value.
 */
package ru.wb.quatalio.cache

import ru.wb.quatalio.domain.entities.model.Role

data class GetRole(
    val role: Role?
)
