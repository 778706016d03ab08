package app.unloading

import app.common.state.LoadState
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * What the seller's unloading screen (RalraLinUnloadingViewModel) holds across its jobs: the
 * shipment as last loaded, its unloading points, the route geometry's lines with the geometry's
 * load state ([routeIcon], null until it is loaded), and the shipment's statuses (which the screen
 * asks while shown). The screen clears all of them when the unloading ends. Guess: no file sets
 * [unloadingPoints].
 */
object UnloadingCache {
    val shipment = MutableStateFlow<Any?>(null)
    val unloadingPoints = MutableStateFlow<List<*>?>(null)
    val routePoints = MutableStateFlow<List<*>?>(null)
    val routeIcon = MutableStateFlow<LoadState?>(null)
    val shipmentStatuses = MutableStateFlow<Any?>(null)
}
