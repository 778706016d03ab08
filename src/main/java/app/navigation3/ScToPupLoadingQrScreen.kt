package app.navigation3

import kotlinx.serialization.Serializable

/** The QR code shown at the gate while loading from SC to PUP: the offices loaded and the warehouse. */
@Serializable
data class ScToPupLoadingQrScreen(
    val offices: List<Long>,
    val warehouseId: Long,
) : BrivoDexRoute
