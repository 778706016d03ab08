/*
 * Holds optional status and description strings, each null when absent.
 */
package logistics.entities

import kotlinx.serialization.Serializable

@Serializable
data class EpdQRStatusResponse(val status: String? = null, val description: String? = null)
