/*
 * Package with volume, sticker, three dimensions and sync status.
 */
package app.shipment2

data class Package(
    val id: String,
    val volume: Int,
    val sticker: String,
    val length: Int,
    val width: Int,
    val height: Int,
    val state: SyncStatus,
) {
    /**
     * Sets length, width and height to zero and the state to SCAN_WAITING.
     */
    constructor(id: String, volume: Int, sticker: String) : this(
        id,
        volume,
        sticker,
        0,
        0,
        0,
        SyncStatus.SCAN_WAITING,
    )
}
