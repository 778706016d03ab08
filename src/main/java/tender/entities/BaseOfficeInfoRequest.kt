/*
 * Office coordinates, address and id with optional open and close times;
 * BaseOfficeInfoRequestSerializer maps them to snake_case keys.
 */
package tender.entities

import kotlinx.serialization.Serializable

@Serializable(with = BaseOfficeInfoRequestSerializer::class)
data class BaseOfficeInfoRequest(
    val coordinates: Coordinates,
    val officeAddress: String,
    val officeId: Long,
    val openTime: String? = "",
    val closeTime: String? = ""
)
