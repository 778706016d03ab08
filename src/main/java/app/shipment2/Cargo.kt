/*
 * Cargo item identified by sticker, with its scanned value and sync status.
 */
package app.shipment2

data class Cargo(
    val id: String,
    val sticker: String,
    val scan: String,
    val state: SyncStatus,
) {
    /**
     * Leaves scan empty and defaults the state to SCAN_WAITING.
     */
    constructor(
        id: String,
        sticker: String,
        state: SyncStatus = SyncStatus.SCAN_WAITING,
    ) : this(id, sticker, "", state)
}
