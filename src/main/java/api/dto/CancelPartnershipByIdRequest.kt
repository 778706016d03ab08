/*
 * Request body listing reasons; reasons has no default, so decoding requires it.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class CancelPartnershipByIdRequest(
    val reasons: List<String>
)
