/*
 * Tells whether the current user's stored boxes of one type already include this transfer box id.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

suspend fun BaseViewModel<*>.isDoubleBox(boxId: Long, boxType: BoxType) = services.boxesDataBase
    .getBoxesList(getUserId(), boxType).any {
        // A matching box in SYNC_ERROR or SCAN_WAITING status is ignored, so only those states
        // yield false.
        it.transferBoxId == boxId && it.status !in listOf(BoxStatus.SYNC_ERROR, BoxStatus.SCAN_WAITING)
    }
