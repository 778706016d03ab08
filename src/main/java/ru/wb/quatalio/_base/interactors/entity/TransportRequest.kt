/*
 * Holds a transport request with its route, type, volume, delivery time and per-kilometre price,
 * without Gson annotations.
 */
package ru.wb.quatalio._base.interactors.entity

import java.util.Date

data class TransportRequest(
    val id: Long,
    val routeName: String?,
    val requestType: TransportRequestType,
    val requestTypeName: String?,
    val cubature: Int,
    val carDeliveryDateTime: Date,
    val distanceKM: Int?,
    val pricePerKM: Float,
    val isOverdue: Boolean,
)
