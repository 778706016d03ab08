/*
 * A serializable defect report for one shipment tare, listing its defect types, its photos and a
 * sync state.
 */
package app.driver.model

import kotlinx.serialization.Serializable

@Serializable
data class TareDefect(
    val shipmentId: Long,
    val tareId: Long,
    val tareType: String,
    val defects: List<DefectType>,
    val photos: List<TareBrireNia>,
    val state: SyncState,
)
