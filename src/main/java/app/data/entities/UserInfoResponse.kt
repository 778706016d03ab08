/*
 * Decodes a user's name, linked driver, supplier and employee ids and several flags from JSON; a
 * missing key leaves its field null.
 */
package app.data.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The flags are nullable, so null must be handled apart from false; is_warehouse fills
 * isEnableScToSc.
 */
@Serializable
data class UserInfoResponse(
    val id: Long? = null,
    val name: String? = null,
    @SerialName("driver_id") val driverId: Long? = null,
    @SerialName("driver_name") val driverName: String? = null,
    @SerialName("supplier_id") val supplierId: Long? = null,
    @SerialName("is_self") val isSelf: Boolean? = null,
    @SerialName("is_titul") val isTitular: Boolean? = null,
    @SerialName("is_warehouse") val isEnableScToSc: Boolean? = null,
    @SerialName("driver_employee_id") val driverEmployeeId: Long? = null,
    @SerialName("is_last_mile") val isLastMile: Boolean? = null,
    @SerialName("is_car_rent") val isCarRent: Boolean? = null,
)
