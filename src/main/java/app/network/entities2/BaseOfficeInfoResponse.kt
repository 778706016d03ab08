/*
 * Describes an office decoded from JSON, with coordinates read through a custom serializer.
 * Opening and closing times also accept the alternate keys open_time and close_time.
 */
package app.network.entities2

import app.cart.model.OfficeCategory
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * officeAddress, officeId and coordinates are required. Absent times become empty strings, while
 * city and category become null.
 */
@Serializable
data class BaseOfficeInfoResponse(
    @Serializable(with = CoordinatesResponseSerializer::class)
    val coordinates: CoordinatesResponse,
    @SerialName("office_address")
    val officeAddress: String,
    @SerialName("office_id")
    val officeId: Long,
    @JsonNames("open_time")
    @SerialName("opening_time")
    val openTime: String? = "",
    @SerialName("closing_time")
    @JsonNames("close_time")
    val closeTime: String? = "",

    val city: String? = null,

    @SerialName("office_category")
    val officeCategory: OfficeCategory? = null,
)
