/*
 * Flat cached scan record: box, office, item type and local scan time.
 */
package ru.wb.quatalio.domain.entities.model

import kotlinx.datetime.LocalDateTime

data class ScanBoxForCache(
    val transferBoxId: Long,
    val officeId: Long,
    val type: TransferItemType,
    val dateTime: LocalDateTime,
)
