/*
 * Describes one scanned pallet row: its number, its sync status and a private id returned by
 * getId. All three fields take part in equality and hashing.
 */
package app.list.items

import app.shipment2.SyncStatus

class ScanPalletsItemViewState(
    val palletNumber: String,
    val syncState: SyncStatus,
    private val itemId: String
) : ItemViewState {

    companion object {
        /**
         * Fixed sample row that starts in the SCAN_WAITING status.
         */
        val DEFAULT = ScanPalletsItemViewState(
            palletNumber = "5825365254",
            syncState = SyncStatus.SCAN_WAITING,
            itemId = "12312312312312431",
        )
    }

    override fun getId(): String = itemId

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ScanPalletsItemViewState) return false

        if (palletNumber != other.palletNumber) return false
        // A change of status alone makes two states unequal, while getId still returns the same id
        // for both.
        if (syncState != other.syncState) return false
        if (itemId != other.itemId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = palletNumber.hashCode()
        result = 31 * result + syncState.hashCode()
        result = 31 * result + itemId.hashCode()
        return result
    }

    override fun toString(): String {
        return "ScanPalletsItemViewState(" +
                "palletNumber=$palletNumber, " +
                "syncState=$syncState, " +
                "id=$itemId)"
    }
}
