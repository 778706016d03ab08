/*
 * Immutable value pairing an office id and name with latitude and longitude doubles.
 */
package ru.wb.quatalio.domain.entities.model

data class ItemShortOfficeModel(
    val officeId: Int,
    val officeName: String,
    val latitude: Double,
    val longitude: Double
)
