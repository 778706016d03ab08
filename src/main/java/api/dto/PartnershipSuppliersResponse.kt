/*
 * Supplier record decoded from JSON, with the status read as an OfferStatus. No field has a
 * default or is nullable, so one missing key or a null value makes decoding of the whole object
 * fail.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PartnershipSuppliersResponse(
    val address: String,
    val id: Long,
    val inn: String,
    @SerialName("manager_name") val managerName: String,
    val name: String,
    val phone: String,
    val status: OfferStatus
)
