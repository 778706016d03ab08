package ordermapping

import app.cart.model.PhotoScanBox
import app.courier.data.ScannedBoxStore

/**
 * Mapping of the stored scanned boxes to the box model the screens use.
 */
object AppUtils {
    /**
     * A stored box without its package id, route point or state gives null, so callers that map
     * with mapNotNull skip it.
     */
    @JvmStatic
    fun toOrderModel(store: ScannedBoxStore): PhotoScanBox? {
        val packageId = store.packageId ?: return null
        val routePointId = store.routePointId ?: return null
        val state = store.state ?: return null
        return PhotoScanBox(packageId, store.photoFileName, store.photoUrl, routePointId, state)
    }
}
