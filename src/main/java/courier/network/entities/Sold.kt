package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * packageId is nullable but has no default, so the key must be present, though it may hold null.
 */
@Serializable
data class Sold(
    val packageId: String?
) {
    companion object {
    }
}
