/*
 * Counts the current user's stored boxes of one type whose status is SYNC_WAITING or SCAN_WAITING.
 * checkBoxesNotSynced treats any nonzero count as unsynced.
 */
package ru.wb.quatalio.domain.useCases.boxes

import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

suspend fun BaseViewModel<*>.getCountBoxesInCache(type: BoxType): Int = services.boxesDataBase
    .getBoxesList(getUserId(), type).filter { it.status in listOf(BoxStatus.SYNC_WAITING, BoxStatus.SCAN_WAITING) }.size
