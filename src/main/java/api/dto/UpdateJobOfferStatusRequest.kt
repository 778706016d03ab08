package api.dto

import kotlinx.serialization.Serializable

/**
 * offerStatus has no default, so a body without it fails to decode.
 */
@Serializable
data class UpdateJobOfferStatusRequest(
    val offerStatus: String
)
