package courier.network.entities

import kotlinx.serialization.Serializable

/**
 * The packageId field has no default and is always required.
 */
@Serializable
data class SetPackageRoutePointAbsentRequest(
    val packageId: String,
) {
    companion object
}
