/*
 * Scanned transfer box tied to an office, in two kinds: return boxes, which also carry a scan
 * date, and regular boxes.
 */
package ru.wb.quatalio.domain.entities.model

sealed class ScanBox {
    abstract val transferBoxId: Long
    abstract val officeId: Long

    data class ReturnBox(
        override val transferBoxId: Long,
        override val officeId: Long,
        val scanDate: Long
    ): ScanBox()

    data class RegularBox(
        override val transferBoxId: Long,
        override val officeId: Long,
    ): ScanBox()
}
