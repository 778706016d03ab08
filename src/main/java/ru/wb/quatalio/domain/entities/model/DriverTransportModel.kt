/*
 * Describes a driver's vehicle and towed unit, with names, number plates and body volumes, plus
 * linked route ids, the zentaDor fields and the isNeedTowed flag. Every property is nullable and
 * defaults to null.
 */
package ru.wb.quatalio.domain.entities.model

data class DriverTransportModel(
    val driverId: Int? = null,
    val vehicleId: Int? = null,
    val vehicleName: String? = null,
    val vehicleNumberPlate: String? = null,
    val vehicleBodyVolume: Int? = null,
    val towedId: Int? = null,
    val towedName: String? = null,
    val towedNumberPlate: String? = null,
    val towedBodyVolume: Int? = null,
    val routeIds: List<Long>? = null,
    val zentaDorId: Int? = null,
    val zentaDorName: String? = null,
    val isNeedTowed: Boolean? = null,
)
