/*
 * Copies delivery info into the screen state: task type, a matching hint, id, offices and the avia
 * flag. It also builds a map state from the offices and stores the given location.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.components.wbMap.WBMapViewState
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.entities.model.TaskType
import ru.wb.quatalio.domain.entities.model.WBLocation
import ru.wb.quatalio.domain.res.WBStringDelivery

internal suspend fun DeliveryViewState.withDeliveryInfo(info: DeliveryInfo, location: WBLocation) = copy(
    taskType = info.taskType,
    hintText = when (info.taskType) {
        // Because this when is used as a value, it must be exhaustive, so these cases cover every
        // TaskType.
        TaskType.FROM_WAREHOUSE -> WBStringDelivery.HintOffice()
        TaskType.TO_WAREHOUSE, TaskType.SC_SC -> WBStringDelivery.HintWarehouse()
    },
    id = info.id,
    mapState = WBMapViewState(info.offices.toMapModel()),
    mapLocation = location,
    offices = info.offices,
    isAvia = info.isAvia
)
