package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * Both fields lack defaults and must be supplied when decoding.
 */
@Serializable
data class AttachPhotoRequest(
    val packageId: String,
    val photoUrls: List<String>,
) {
    companion object
}
