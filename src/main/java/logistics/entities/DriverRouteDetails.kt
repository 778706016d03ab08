package logistics.entities

import gt.Serializable

/**
 * Every field defaults to null; sequence and coordinates may be missing for any office.
 */
@Serializable
data class DriverRouteDetails(
    val officeId: Int?= null,
    val officeName: String?= null,
    val officeCity: String?= null,
    val officeAddress: String?= null,
    val distance: Int?= null,
    val sequence: Int?= null,
    val latitude: Double?= null,
    val longitude: Double?= null,
)
