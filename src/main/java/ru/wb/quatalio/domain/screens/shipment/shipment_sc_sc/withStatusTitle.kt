/*
 * Copies the view state with the status's ru title for its task type and with status loading
 * cleared.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

import ru.wb.quatalio.domain.entities.CurrentTaskStatus
import ru.wb.quatalio.domain.useCases.task.getTitle

/**
 * Also turns the TSD QR check off.
 */
internal fun withStatusTitle(
    oldValue: ShipmentScScViewState,
    taskStatus: CurrentTaskStatus
) = oldValue.copy(
        taskStatusDescriptionValue = taskStatus.status.getTitle(oldValue.taskType).ru,
        isCheckStatusLoading = false,
        tsdCheckQrEnabled = false
    )
