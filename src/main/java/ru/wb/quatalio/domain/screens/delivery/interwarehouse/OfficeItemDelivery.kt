/*
 * Describes one office with its reserved and scanned box counts; its state defaults to
 * OfficeState.NOT_CHECKINS when omitted.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.screens.delivery_staff_driver.OfficeState

data class OfficeItemDelivery(
    val id: Long,
    val address: String,
    val reservedBoxes: Int,
    val scannedBoxes: Int,
    val gate: String,
    val state: OfficeState = OfficeState.NOT_CHECKINS,
)
