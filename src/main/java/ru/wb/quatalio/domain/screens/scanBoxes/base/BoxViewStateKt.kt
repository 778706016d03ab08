/*
 * Converts a domain BoxModel into the display state used by scan screens.
 */
package ru.wb.quatalio.domain.screens.scanBoxes.base

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.useCases.time.timeToViewFormat

fun BoxModel.toViewState(): BoxViewState {
    // A null destination office becomes 0, and scannedDate goes through timeToViewFormat before
    // display.
    return BoxViewState(
        officeId = dstOfficeId ?: 0,
        transferId = transferBoxId,
        dateTime = timeToViewFormat(scannedDate),
        status = status,
    )
}
