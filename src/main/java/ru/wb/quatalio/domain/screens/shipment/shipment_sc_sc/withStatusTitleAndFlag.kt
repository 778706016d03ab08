/*
 * Same status-title copy as withStatusTitle, except that the TSD QR check is turned on.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.useCases.task.getTitle

/**
 * The title comes from the state's own task type.
 */
internal fun withStatusTitleAndFlag(
    oldValue: ShipmentScScViewState,
    taskStatus: CurrentTaskStatus
) = oldValue.copy(
    taskStatusDescriptionValue = taskStatus.status.getTitle(oldValue.taskType).ru,
    isCheckStatusLoading = false,
    tsdCheckQrEnabled = true
)
