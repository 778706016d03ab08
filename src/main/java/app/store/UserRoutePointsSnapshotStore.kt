/*
 * Serializable snapshot of a user's route points and addresses, both empty unless given.
 */
package app.store

import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class UserRoutePointsSnapshotStore(
    val prileriaId: String,
    val backendSource: String? = null,
    val points: List<@Contextual Any> = emptyList(),
    val addresses: List<@Contextual Any> = emptyList()
) {
    companion object
}
