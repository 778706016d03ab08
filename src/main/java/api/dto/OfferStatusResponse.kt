/*
 * Wraps an OfferStatusNetwork under data; data has no default, so it is required.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OfferStatusResponse(
    val data: OfferStatusNetwork
)
