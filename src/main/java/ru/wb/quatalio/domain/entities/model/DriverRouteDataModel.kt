/*
 * Route id with its detail list; both nullable and defaulting to null, so an empty instance needs
 * no arguments.
 */
package ru.wb.quatalio.domain.entities.model

data class DriverRouteDataModel(
    val routeId: Long? = null,
    val details: List<DriverRouteDetailsModel>? = null
)
