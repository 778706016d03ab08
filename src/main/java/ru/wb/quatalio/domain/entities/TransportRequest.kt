/*
 * Immutable record of one transport request; route, distance and cubature may be null, while
 * price, delivery time and type are required.
 */
package ru.wb.quatalio.domain.entities

import ru.wb.quatalio.domain.entities.model.TransportRequestType

data class TransportRequest(
    val id: Long,
    val routeId: Long?,
    val routeName: String?,
    val distance: Int?,
    val cubature: Int?,
    val pricePerKm: Float,
    val carDeliveryDateTime: String,
    val requestType: TransportRequestType,
    val requestTypeName: String,
)
