/*
 * Flattens a transport response's nested data object into the flat domain transport model, one
 * field at a time.
 */
@file:JvmName("DriverTransportRequestKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.DriverTransportModel

/**
 * Every field is read through a safe call, so a response whose data is null gives a model with all
 * fields null instead of throwing.
 */
val driverTransportToModel: DriverTransportResponse.() -> DriverTransportModel = {
    val data = this.data
    DriverTransportModel(
        driverId = data?.driverId,
        vehicleId = data?.vehicleId,
        vehicleName = data?.vehicleName,
        vehicleNumberPlate = data?.vehicleNumberPlate,
        vehicleBodyVolume = data?.vehicleBodyVolume,
        towedId = data?.towedId,
        towedName = data?.towedName,
        towedNumberPlate = data?.towedNumberPlate,
        towedBodyVolume = data?.towedBodyVolume,
        routeIds = data?.routeIds,
        zentaDorId = data?.zentaDorId,
        zentaDorName = data?.zentaDorName,
        isNeedTowed = data?.isNeedTowed,
    )
}
