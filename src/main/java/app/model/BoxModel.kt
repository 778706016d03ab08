/*
 * Holds one transfer box's offices, tare type, sync status and scan details as an immutable value.
 */
package app.model

import app.cart.model.ReturnBoxKind
import app.checkout.model.TareType

/**
 * Return kind and error message default to null when omitted.
 */
data class BoxModel(
    val transferBoxId: Long,
    val dstOfficeId: Long?,
    val srcOfficeId: Long?,
    val itemType: TareType?,
    val status: SyncStatus,
    val scannedDate: Long?,
    val isHandjob: Boolean,
    val returnTareType: ReturnBoxKind? = null,
    val errorMessage: String? = null
)
