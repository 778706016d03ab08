package ru.wb.quatalio.data.network.entities

import app.network.entities2.TransportRequestResponse
import app.network.entities2.toCategory
import ru.wb.quatalio.domain.entities.TransportRequest
import ru.wb.quatalio.domain.entities.model.TransportRequestType

/**
 * The transport requests of a warehouse as the driver sees them; missing numbers and texts become
 * 0 and "", a type id this generation has no kind for becomes OTHER (the server's type ids as the
 * program reads them, [toCategory]).
 */
internal val transportRequestToModel: List<TransportRequestResponse>.() -> List<TransportRequest> = {
    map { response ->
        TransportRequest(
            id = response.transportRequestId ?: 0L,
            routeId = response.routeId,
            routeName = response.routeName,
            distance = response.distanceKm,
            cubature = response.cubature,
            pricePerKm = response.pricePerKm ?: 0f,
            carDeliveryDateTime = response.carDt ?: "",
            requestType = response.requestTypeId.toCategory().name
                .let { name -> TransportRequestType.entries.firstOrNull { it.name == name } }
                ?: TransportRequestType.OTHER,
            requestTypeName = response.requestTypeName ?: "",
        )
    }
}
