/*
 * Holds one point's address, coordinates, identifiers, type and schedule data as read from the
 * network, with PointResponseSerializer used instead of a generated serializer. All eighteen
 * properties are nullable and default to null, so a point can be built from any subset of fields.
 * The serializer builds instances through the secondary constructor, which passes each decoded
 * value by position into the primary one.
 */
package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * The secondary constructor forwards its arguments positionally, so reordering parameters in one
 * constructor without the other puts values into the wrong properties. Every property except
 * isSeller has JvmField, so Java reads those as fields and reaches isSeller through its getter.
 */
@Serializable(with = PointResponseSerializer::class)
data class PointResponse(
    @JvmField val address: String? = null,
    @JvmField val addressComment: String? = null,
    @JvmField val bookId: String? = null,
    @JvmField val bookOwnerId: String? = null,
    @JvmField val coordinates: CoordinatesResponse? = null,
    @JvmField val countryCode: String? = null,
    @JvmField val geoCoordinates: CoordinatesResponse? = null,
    @JvmField val geoPointId: String? = null,
    @JvmField val name: String? = null,
    @JvmField val officeType: String? = null,
    @JvmField val pointId: String? = null,
    @JvmField val pointType: String? = null,
    @JvmField val schedule: ScheduleResponse? = null,
    val isSeller: Boolean? = null,
    @JvmField val timezoneOffset: Int? = null,
    @JvmField val phoneCode: Int? = null,
    @JvmField val scheduleV2: ScheduleV2Response? = null,
    @JvmField val extraPhoneCode: Int? = null,
) {
    /**
     * Decoding constructor of [PointResponseSerializer]: bit i of [seen] is set when
     * element i was read; an absent element with a default keeps it.
     */
    constructor(seen: Int, address: String?, addressComment: String?, bookId: String?, bookOwnerId: String?, coordinates: CoordinatesResponse?, countryCode: String?, geoCoordinates: CoordinatesResponse?, geoPointId: String?, name: String?, officeType: String?, pointId: String?, pointType: String?, schedule: ScheduleResponse?, isSeller: Boolean?, timezoneOffset: Int?, phoneCode: Int?, scheduleV2: ScheduleV2Response?, extraPhoneCode: Int?) : this(
        address,
        addressComment,
        bookId,
        bookOwnerId,
        coordinates,
        countryCode,
        geoCoordinates,
        geoPointId,
        name,
        officeType,
        pointId,
        pointType,
        schedule,
        isSeller,
        timezoneOffset,
        phoneCode,
        scheduleV2,
        extraPhoneCode,
    )
}
