/*
 * Maps the network route response into domain models, converting each route and each of its
 * details field by field; null lists stay null instead of becoming empty.
 */
@file:JvmName("DriverRoutesResponseKt")

package ru.wb.quatalio.data.network.entities

import ru.wb.quatalio.domain.entities.model.DriverRouteDataModel
import ru.wb.quatalio.domain.entities.model.DriverRouteDetailsModel
import ru.wb.quatalio.domain.entities.model.DriverRoutesModel

/**
 * Declared as an extension lambda value rather than a function, so it can be passed directly
 * wherever a mapping function is expected.
 */
val driverRoutesToModel: DriverRoutesResponse.() -> DriverRoutesModel = {
    DriverRoutesModel(
        data = data?.map { it.toModel() },
    )
}

fun DriverRouteData.toModel() = DriverRouteDataModel(
    routeId = routeId,
    details = details?.map { it.toModel() },
)

fun DriverRouteDetails.toModel() = DriverRouteDetailsModel(
    officeId = officeId,
    officeName = officeName,
    distance = distance,
    sequence = sequence,
    latitude = latitude,
    longitude = longitude,
)
