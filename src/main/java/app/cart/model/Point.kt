/*
 * Describes a delivery point by its address, coordinates, schedules, phone codes and type enums,
 * with most text and location fields nullable.
 */
package app.cart.model

/**
 * Data-class equality compares every field, so two points with the same pointId but different
 * schedules are not equal.
 */
data class Point(
    val address: String?,
    val addressComment: String?,
    val bookId: String?,
    val bookOwnerId: String?,
    val coordinates: Coordinates?,
    val countryCode: String?,
    val geoCoordinates: Coordinates?,
    val geoPointId: String?,
    val name: String?,
    val officeType: WarehouseType,
    val pointId: String?,
    val pointType: OfficeType,
    val schedule: Schedule?,
    val isSeller: Boolean?,
    val timezoneOffset: Int?,
    val phoneCode: Int,
    val scheduleV2: Schedule2?,
    val extraPhoneCode: Int
)
