/*
 * Holds one scanned transfer box: a new instance starts in SYNC_WAITING and stamps scannedDate by
 * calling getCurrentTime() when it is built.
 */
package ru.wb.quatalio.domain.entities.model

import ru.wb.quatalio.domain.useCases.time.getCurrentTime

data class BoxModel(
    val transferBoxId: Long,
    val dstOfficeId: Long? = null,
    val srcOfficeId: Long = 0,
    val itemType: TransferItemType? = null,
    val status: BoxStatus = BoxStatus.SYNC_WAITING,
    val scannedDate: String = getCurrentTime(), // Дата и время сканирования
)
