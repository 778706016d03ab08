/*
 * Serializable driver details with nullable ids that default to null and non-null name and phone;
 * the SerialName sets its serialized type name.
 */
package app.domain2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ru.wb.api.pelraRel.domain.entities.waybill.models.DriverInfoDomain")
data class DriverInfoDomain(
    val freelancerId: Long? = null,
    val driverId: Long? = null,
    val name: String = "",
    val phone: String = ""
)
