/*
 * Immutable display data for one scanned box: office, transfer id, formatted time and status.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import ru.wb.quatalio.domain.entities.model.BoxStatus

data class BoxViewState(
    val officeId: Long,
    val transferId: Long,
    val dateTime: String,
    val status: BoxStatus,
)
