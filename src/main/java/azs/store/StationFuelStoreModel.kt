package azs.store

import kotlinx.serialization.Serializable

/**
 * One fuel of a stored station (StationFuelStoreModelSerializer names the fields): the fuel type's
 * wire name is required; availability and its update time may be absent.
 */
@Serializable
data class StationFuelStoreModel(
    val fuelTypeWire: String,
    val available: Boolean? = null,
    val updatedAtEpochMs: Long? = null,
)
