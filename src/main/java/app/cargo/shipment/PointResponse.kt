/*
 * Describes a route point as decoded from JSON, with its location, address, booking, office type
 * and schedule. Every field is nullable and defaults to null, so keys missing from a payload
 * decode without error.
 */
package app.cargo.shipment

import app.model.LatLng2
import app.model.LatLngSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Coordinates are decoded through LatLngSerializer via a type-use annotation, and the nested
 * schedule is decoded as a ScheduleResponse.
 */
@Serializable
data class PointResponse(
    val id: String? = null,
    @SerialName("geo_point_id")
    val geoPointId: String? = null,
    val coordinates: @Serializable(with = LatLngSerializer::class) LatLng2? = null,
    @SerialName("country_code")
    val countryCode: String? = null,
    val address: String? = null,
    @SerialName("book_id")
    val bookId: String? = null,
    @SerialName("book_type")
    val bookType: String? = null,
    val name: String? = null,
    @SerialName("timezone_offset")
    val timezoneOffset: Int? = null,
    @SerialName("office_type")
    val officeType: String? = null,
    val schedule: ScheduleResponse? = null
) {
   companion object
}
