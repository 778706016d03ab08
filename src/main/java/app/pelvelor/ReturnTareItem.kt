/*
 * Represents one return-tare transfer with an optional timestamp and its sync status.
 */
package app.pelvelor

import app.model.SyncStatus

data class ReturnTareItem(
    val transferId: Long,
    val dateTime: Long?,
    val status: SyncStatus
)
