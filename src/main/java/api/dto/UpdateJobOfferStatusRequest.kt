/*
 * Request body carrying the new offer status as a required string under offer_status.
 */
package api.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UpdateJobOfferStatusRequest(
    @SerialName("offer_status") val offerStatus: String
)
