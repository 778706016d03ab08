package app.cargo.shipment

import app.model.LatLng2
import app.model.LatLngSerializer
import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload missing any key still decodes.
 */
@Serializable
data class PointResponse(
    val id: String? = null,
    val geoPointId: String? = null,
    val coordinates: @Serializable(with = LatLngSerializer::class) LatLng2? = null,
    val countryCode: String? = null,
    val address: String? = null,
    val bookId: String? = null,
    val bookType: String? = null,
    val name: String? = null,
    val timezoneOffset: Int? = null,
    val officeType: String? = null,
    val schedule: ScheduleResponse? = null
) {
   companion object
}
