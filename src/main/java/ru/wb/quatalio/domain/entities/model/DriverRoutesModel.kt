/*
 * Wraps a nullable list of DriverRouteDataModel entries; an absent list stays null rather than
 * becoming empty.
 */
package ru.wb.quatalio.domain.entities.model

data class DriverRoutesModel(
    val data: List<DriverRouteDataModel>? = null,
)
