package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Every field is nullable with a null default, so a payload that omits any key still decodes;
 * callers must null-check each field, including both schedule and both coordinate variants.
 */
@Serializable
data class PointResponse(
    val address: String? = null,
    val addressComment: String? = null,
    val bookId: String? = null,
    val bookOwnerId: String? = null,
    val coordinates: CoordinatesResponse? = null,
    val countryCode: String? = null,
    val geoCoordinates: CoordinatesResponse? = null,
    val geoPointId: String? = null,
    val name: String? = null,
    val officeType: String? = null,
    val pointId: String? = null,
    val pointType: String? = null,
    val schedule: ScheduleResponse? = null,
    val isSeller: Boolean? = null,
    val timezoneOffset: Int? = null,
    val phoneCode: Int? = null,
    val scheduleV2: ScheduleV2Response? = null,
    val extraPhoneCode: Int? = null,
)
