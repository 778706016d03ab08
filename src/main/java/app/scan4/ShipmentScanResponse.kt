package app.scan4

import kotlinx.serialization.Serializable

/**
 * All fields nullable with null defaults, so partial scan records decode.
 */
@Serializable
data class ShipmentScanResponse(
    val scanId: Long? = null,
    val documentType: String? = null,
    val pageNo: Int? = null,
    val status: String? = null,
    val displayName: String? = null,
    val createdAt: String? = null,
) {
    companion object
}
