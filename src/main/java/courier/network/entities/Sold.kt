/*
 * Carries the package id for a sold item.
 */
package courier.network.entities

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * packageId has no default, so the key must be present, although its value may be null.
 */
@Serializable
data class Sold(
    @SerialName("package_id") val packageId: String?
) {
    companion object {
    }
}
