/*
 * Holds route details for one office: name, distance, sequence and coordinates. Every property is
 * nullable and defaults to null, so any subset can be given.
 */
package ru.wb.quatalio.domain.entities.model

data class DriverRouteDetailsModel(
    val officeId: Int? = null,
    val officeName: String? = null,
    val distance: Int? = null,
    val sequence: Int? = null,
    val latitude: Double? = null,
    val longitude: Double? = null,
)
