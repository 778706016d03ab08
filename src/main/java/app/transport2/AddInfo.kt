/*
 * Serializable details of a transport order: load and unload places, cargos, car body, owner,
 * price, comments and documents. Only startPlace may be null.
 */
package app.transport2

import kotlinx.serialization.Serializable

@Serializable
data class AddInfo(
    val loadPlaces: List<LoadPlace>,
    val unloadPlaces: List<LoadPlace>,
    val cargos: List<Cargo>,
    val carBody: CarBody,
    val cargoOwner: String,
    val priceClient: Double,
    val commentCargo: String,
    val comment: String,
    val docs: String,
    val confirmedFreelancerId: Boolean,
    val startPlace: String?,
    val pricePerKmOwn: PricePerKmOwn
)
