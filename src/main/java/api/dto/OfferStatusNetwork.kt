/*
 * Status string with a version number, both nullable with null defaults.
 */
package api.dto

import kotlinx.serialization.Serializable

@Serializable
data class OfferStatusNetwork(
    val status: String? = null,
    val version: Int? = null
)
