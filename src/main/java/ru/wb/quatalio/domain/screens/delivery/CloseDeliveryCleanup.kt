/*
 * Clears the current user's local delivery data once a delivery is closed. It cancels the jobs
 * keyed DELIVERY_RETURN and DELIVERY_REGULAR, then deletes the boxes, deliveries, task and evveLin
 * records, and finally navigates inside updateCurrentTask.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.task.updateCurrentTask

suspend fun closeDeliveryCleanup(viewModel: DeliveryViewModel) {
    SyncDataHandler.cancelJobsByKeys(
        "DELIVERY_RETURN",
        "DELIVERY_REGULAR"
    )
    // Only the two delivery box types are removed; the user's other box types stay stored.
    viewModel.services.boxesDataBase.cleanAll(
        viewModel.getUserId(),
        arrayOf(BoxType.DELIVERY_RETURN,
        BoxType.DELIVERY_REGULAR)
    )
    viewModel.services.deliveryDataBase.deleteAll(viewModel.getUserId())
    viewModel.services.taskDataBase.deleteTask(viewModel.getUserId())
    viewModel.services.evveLinDatabaseService.deleteAll(viewModel.getUserId())
    viewModel.updateCurrentTask { task ->
        closeDeliveryNavigation(viewModel, task)
    }
}
