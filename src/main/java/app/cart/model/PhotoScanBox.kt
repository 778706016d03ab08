/*
 * Ties a package photo file to a route point and a sync state; the photo URL may be null.
 */
package app.cart.model

data class PhotoScanBox(
    val packageId: String,
    val photoFileName: String,
    val photoUrl: String?,
    val routePointId: String,
    val state: SyncStatus2
)
