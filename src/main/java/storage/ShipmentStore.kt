package storage

import app.cart.model.PendingCallResult
import app.cart.model.PhotoScanBox
import app.cart.model.Shipment
import app.delivery.IssuanceSelection
import app.delivery.RejectReturn
import kotlinx.coroutines.flow.Flow

/**
 * The courier task kept on the device (app.repository.StoreRepository): the rejected returns, the
 * boxes photographed at each route point, the pending call results, the issuance selections and
 * the client comments of the current shipment.
 */
interface ShipmentStore {
    suspend fun saveTag(tag: RejectReturn)
    suspend fun saveTags(tags: ArrayList<RejectReturn>)
    suspend fun clearAll()
    suspend fun deleteAll()
    suspend fun updateStatus(status: String, id: String)
    suspend fun getTags(): List<RejectReturn>
    suspend fun deleteImages(storePhoto: String)
    suspend fun removeFilesFor(shipmentId: String)
    suspend fun findValue(shipmentId: String, routePointId: String): String?
    suspend fun getMetadataList(): List<IssuanceSelection>
    suspend fun getRecordsFor(shipmentId: String?): List<PendingCallResult>
    suspend fun getItemsFor(shipmentId: String): List<PhotoScanBox>
    suspend fun getAllItems(): List<PhotoScanBox>
    fun createPagingSource(shipmentId: String): Flow<List<PhotoScanBox>>
    suspend fun getSummary(): Shipment?
}
