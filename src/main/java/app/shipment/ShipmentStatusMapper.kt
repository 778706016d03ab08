/*
 * Applies one measured dimension to a nullable package list and returns a new list. Kind 0 sets
 * length, kind 1 sets height and any other kind sets width to status. Only entries whose pointId
 * equals deviceName and whose id equals groupId change, and their state is recomputed from all
 * three dimensions. A null list returns null.
 */
package app.shipment

import app.cargo.PackageStore
import app.shipment2.SyncStatus

internal class ShipmentStatusMapper(private val deviceName: String, private val status: Int, private val kind: Int, private val groupId: String) : (List<PackageStore>?) -> List<PackageStore>? {
    override fun invoke(policies: List<PackageStore>?): List<PackageStore>? {
        when (kind){
            0 -> {
                // sets length
                return policies?.map { packageItem ->
                    if (packageItem.pointId == deviceName && packageItem.id == groupId) {
                        // Example: with width 10, height 0 and status 5, length becomes 5 and
                        // state becomes SCAN_WAITING. With height 7 instead, state becomes
                        // SYNC_WAITING.
                        packageItem.copy(
                            length = status,
                            state = if (status == 0 || packageItem.width == 0 || packageItem.height == 0) SyncStatus.SCAN_WAITING else SyncStatus.SYNC_WAITING
                        )
                    } else {
                        // Unmatched entries keep the same instance.
                        packageItem
                    }
                }
            }
            1 -> {
                // sets height
                return policies?.map { packageItem ->
                    if (packageItem.pointId == deviceName && packageItem.id == groupId) {
                        packageItem.copy(
                            height = status,
                            state = if (packageItem.length == 0 || packageItem.width == 0 || status == 0) SyncStatus.SCAN_WAITING else SyncStatus.SYNC_WAITING
                        )
                    } else {
                        packageItem
                    }
                }
            }
            else -> {
                // sets width
                return policies?.map { packageItem ->
                    if (packageItem.pointId == deviceName && packageItem.id == groupId) {
                        packageItem.copy(
                            width = status,
                            state = if (packageItem.length == 0 || status == 0 || packageItem.height == 0) SyncStatus.SCAN_WAITING else SyncStatus.SYNC_WAITING
                        )
                    } else {
                        packageItem
                    }
                }
            }
        }
    }
}
