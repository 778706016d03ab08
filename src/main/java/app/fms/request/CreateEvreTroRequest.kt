/*
 * Wraps the list of per-vehicle EvreTro entries; elements of the list may be null.
 */
package app.fms.request

import kotlinx.serialization.Serializable

@Serializable
data class CreateEvreTroRequest(
    val items: List<CreateEvreTroVehicleRequest?>
)
