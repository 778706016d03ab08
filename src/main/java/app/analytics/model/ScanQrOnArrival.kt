/*
 * Links employee, freelancer, shipping and office IDs with a payload string; all five fields are
 * required and non-null.
 */
package app.analytics.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ScanQrOnArrival (
    @SerialName("employee_id") val employeeId: Long,
    @SerialName("freelancer_id") val freelancerId: Long,
    @SerialName("shipping_id") val shippingId: Long,
    @SerialName("office_id") val officeId: Long,
    val payload: String
)
