/*
 * One office's box counts and gate for a shipment task.
 */
package ru.wb.quatalio.domain.screens.shipment

public data class OfficeItem(
    val id: Long,
    val address: String,
    val reservedBoxes: Int,
    val scannedBoxes: Int,
    val gate: String,
) {
    /**
     * Also true when scanned exceeds reserved, for example 4 reserved and 5 scanned.
     */
    val isAllScanned: Boolean
        get() = reservedBoxes <= scannedBoxes
}
