/*
 * Request body pairing a package_id with its photo urls; neither field has a default, so both are
 * required.
 */
package courier.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class AttachPhotoRequest(
    @SerialName("package_id") val packageId: String,
    @SerialName("urls") val photoUrls: List<String>,
) {
    companion object
}
