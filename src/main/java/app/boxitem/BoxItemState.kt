/*
 * Office and transfer ids with a date-time string and sync status.
 */
package app.boxitem

import app.model.SyncStatus

data class BoxItemState(
    val officeId: Long,
    val transferId: Long,
    val dateTime: String,
    val status: SyncStatus
)
