/*
 * Serializable record of a station's pending report, holding optional fuel, truck-column and queue
 * values plus its creation time in epoch milliseconds.
 */
package azs.store

import kotlinx.serialization.Serializable

@Serializable
data class AzsPendingReportStore(
    val stationId: String,
    val fuelTypeWires: List<String> = emptyList(),
    val truckColumn: Boolean? = null,
    val queueWire: String? = null,
    val createdAtEpochMs: Long,
)
