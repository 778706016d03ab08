package app.navigation3

import app.model.LatLng2
import app.office.store.StoredLatLngSerializer
import kotlinx.serialization.Serializable

/**
 * The navigator with a route: its points (the start first, null where no position is known) and
 * the address shown for each point (null for the start); isUnloadingDrive when the route leads to
 * the unloading offices of a task.
 */
@Serializable
data class NavigatorScreen(
    val points: List<@Serializable(with = StoredLatLngSerializer::class) LatLng2?>,
    val addresses: List<String?>,
    val isUnloadingDrive: Boolean = false,
) : NavRoute
