package app.pup.list

import app.core.coroutines.Item
import app.model.SyncStatus

/**
 * A box of the SC-to-PUP unloading scan's list (PupUnloadScanViewModel's regularBoxes): its
 * barcode and sync status; the id is the barcode. The first commit's loadReadyRoutes gives it also
 * the office and the scan time, which nothing built reads.
 */
data class RouteItem(val barcode: Long, val status: SyncStatus) : Item {
    override val id: String get() = barcode.toString()
}

/** A return box taken at the point (the scan's returnBoxes), in the form of [RouteItem]. */
data class PupItem(val barcode: Long, val status: SyncStatus) : Item {
    override val id: String get() = barcode.toString()
}
