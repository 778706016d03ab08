/*
 * Immutable record of an id, address, reserved and scanned box counts, and gate.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

data class OfficeItem(
    val id: Long,
    val address: String,
    val reservedBoxes: Int,
    val scannedBoxes: Int,
    val gate: String
)
