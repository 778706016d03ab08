/*
 * Holds one transport request with its source office, its destination offices and its route
 * pricing, as a kotlinx-serializable data class. Code outside the class builds it through the
 * public secondary constructor, which always sets reward to 0.0. totalPrice is worked out once, at
 * construction.
 */
package app.transport2

import kotlinx.serialization.Serializable

/**
 * The primary constructor is private, so only code in this class can pass a reward. Its defaults
 * for isOverdue, normTime, isRoundTrip and acceptRoundTrip do not apply to the secondary
 * constructor, which needs all four passed in.
 */
@Serializable
data class TransportRequest private constructor(
        val id: Long,
        val routeId: Long?,
        val routeName: String?,
        val distance: Int,
        val cubature: Int,
        val pricePerKm: Float,
        val reward: Double,
        val carDeliveryDateTime: Long?,
        val requestType: RequestType,
        val requestTypeName: String,
        val dstOffices: List<TransportRequestOffice>,
        val timeToDelete: Long?,
        val arriveToGateTime: Long?,
        val srcOfficeId: Long?,
        val srcOfficeAddress: String,
        val srcOfficeCity: String,
        val srcOfficeLatitude: Double,
        val srcOfficeLongitude: Double,
        val isOverdue: Boolean = false,
        val normTime: Float? = null,
        val isRoundTrip: Boolean = false,
        val acceptRoundTrip: Boolean = false
) {
    // Итоговая цена: distance * pricePerKm, либо 0, если одно из значений не задано
    val totalPrice: Float = if (pricePerKm != 0f && distance != 0) {
        // For example, distance 120 and pricePerKm 2.5 give 300.0. Being a body property,
        // totalPrice is left out of equals, hashCode and copy.
        distance * pricePerKm
    } else {
        0f
    }

    /**
     * Takes every field but reward and hands 0.0 to the private primary constructor in reward's
     * place.
     */
    constructor(
            id: Long,
            routeId: Long?,
            routeName: String?,
            distance: Int,
            cubature: Int,
            pricePerKm: Float,
            carDeliveryDateTime: Long?,
            requestType: RequestType,
            requestTypeName: String,
            dstOffices: List<TransportRequestOffice>,
            timeToDelete: Long?,
            arriveToGateTime: Long?,
            srcOfficeId: Long?,
            srcOfficeAddress: String,
            srcOfficeCity: String,
            srcOfficeLatitude: Double,
            srcOfficeLongitude: Double,
            isOverdue: Boolean,
            normTime: Float?,
            isRoundTrip: Boolean,
            acceptRoundTrip: Boolean
    ) : this(id,
            routeId,
            routeName,
            distance,
            cubature,
            pricePerKm,
            0.0,
            carDeliveryDateTime,
            requestType,
            requestTypeName,
            dstOffices,
            timeToDelete,
            arriveToGateTime,
            srcOfficeId,
            srcOfficeAddress,
            srcOfficeCity,
            srcOfficeLatitude,
            srcOfficeLongitude,
            isOverdue,
            normTime,
            isRoundTrip,
            acceptRoundTrip
    )
}
