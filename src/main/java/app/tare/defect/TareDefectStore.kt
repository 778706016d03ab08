/*
 * Serializable store entity recording the defects and photos found on one tare of a shipment, plus
 * its sync state.
 */
package app.tare.defect

import app.driver.model.DefectType
import app.driver.model.SyncState
import app.store2.StoreEntity
import kotlinx.serialization.Serializable

@Serializable
data class TareDefectStore(
    val shipmentId: Long,
    val tareId: Long,
    val tareType: String,
    val defects: List<DefectType>,
    val photos: List<TareBrireNiaData>,
    val state: SyncState,
    override val primaryKey: String = "$shipmentId-$tareId-$tareType"
) : StoreEntity {
    /**
     * Returns primaryKey, which by default is shipmentId-tareId-tareType (e.g. 5-12-crate); a key
     * passed to the constructor replaces this default.
     */
    fun key(): String {
        return primaryKey
    }
}
