/*
 * Serializable description of a point: address, two coordinate sets, schedules, phone codes and
 * timezone offset. Every property is nullable with a null default, so any subset of keys decodes
 * without error.
 */
package app.courier.data

import kotlinx.serialization.Serializable

/**
 * coordinates and geoCoordinates share CoordinatesData, whose lat and lon may each be null as
 * well.
 */
@Serializable
data class PointData2(
    val address: String? = null,
    val addressComment: String? = null,
    val bookId: String? = null,
    val bookOwnerId: String? = null,
    val coordinates: CoordinatesData? = null,
    val countryCode: String? = null,
    val geoCoordinates: CoordinatesData? = null,
    val geoPointId: String? = null,
    val name: String? = null,
    val officeType: PickupType? = null,
    val pointId: String? = null,
    val pointType: HandoverParty? = null,
    val schedule: ScheduleData2? = null,
    val isSeller: Boolean? = null,
    val timezoneOffset: Int? = null,
    val phoneCode: Int? = null,
    val scheduleV2: ScheduleV2Data2? = null,
    val extraPhoneCode: Int? = null
) {
    /**
     * Prints the type as PointData, not PointData2, and lists all eighteen properties in
     * declaration order.
     */
    override fun toString(): String =
        "PointData(address=$address, addressComment=$addressComment, bookId=$bookId, bookOwnerId=$bookOwnerId, " +
            "coordinates=$coordinates, countryCode=$countryCode, geoCoordinates=$geoCoordinates, " +
            "geoPointId=$geoPointId, name=$name, officeType=$officeType, pointId=$pointId, pointType=$pointType, " +
            "schedule=$schedule, isSeller=$isSeller, timezoneOffset=$timezoneOffset, phoneCode=$phoneCode, " +
            "scheduleV2=$scheduleV2, extraPhoneCode=$extraPhoneCode)"
}
