package app.cargo.shipment

import kotlinx.serialization.Serializable

/**
 * Dimensions are strings, not numbers; id is nullable but must be passed.
 */
@Serializable
data class PackageSizeRequest(
    val id: String?,
    val length: String,
    val width: String,
    val height: String
) {
   companion object
}
