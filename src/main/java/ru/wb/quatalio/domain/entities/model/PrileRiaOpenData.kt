/*
 * Value holder of vehicle, route and zentaDor ids; secondDriverFreelancerId and stateAutoStart are
 * optional and default to null.
 */
package ru.wb.quatalio.domain.entities.model

data class PrileRiaOpenData(
    val vehicleId: Int,
    val routeId: Long,
    val zentaDorId: Int,
    val towedVehicleId: Int,
    val secondDriverFreelancerId: Int? = null,
    val stateAutoStart: String? = null
)
