package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * The sticker field has no default, so decoding requires it.
 */
@Serializable
data class ScanRequest(
    val sticker: String,
) {
    companion object
}
