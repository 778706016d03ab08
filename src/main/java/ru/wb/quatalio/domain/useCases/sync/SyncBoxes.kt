/*
 * Periodically sends to the server the boxes of one type that still have the SYNC_WAITING status,
 * either one box per call or the whole batch in one call. Both functions read the user id once,
 * then register a periodic task that is named after the box type. On each run, the task checks
 * connectivity, loads the boxes from the local database and filters them by status before passing
 * them to the supplied sender.
 */
package ru.wb.quatalio.domain.useCases.sync

import ru.wb.quatalio.data.Services
import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId

/**
 * Периодически отправляет на сервер коробки, ожидающие синхронизации, по одной
 */
fun BaseViewModel<*>.syncBoxes(
    delay: Long = 15 * 1000,
    boxType: BoxType,
    officeId: Long? = null,
    sendToServer: suspend (BoxModel) -> Unit,
) {
    // The id is read once at setup, so every run of the task queries with this same user.
    val userId = getUserId()

    SyncDataHandler.startPeriodicSyncTask(
        delay = delay,
        taskName = boxType.name
    ) {
        // While offline, the run does nothing, and the waiting boxes are picked up again on a
        // later run.
        if (!Services.connectivity.isConnected) return@startPeriodicSyncTask

        // A null officeId loads all boxes of the type, while a given id keeps only boxes with that
        // destination office.
        val boxes = if (officeId == null) {
            services.boxesDataBase.getBoxesList(
                userId = userId,
                boxType = boxType,
            )
        } else {
            services.boxesDataBase.getBoxesListByDstOfficeId(
                userId = userId,
                officeId = officeId,
                boxType = boxType,
            )
        }.filter { box ->
            box.status == BoxStatus.SYNC_WAITING
        }
        if (boxes.isEmpty()) return@startPeriodicSyncTask

        // Boxes are sent one after another, so an exception from one call ends this run before the
        // remaining boxes are sent.
        boxes.forEach { box ->
            sendToServer.invoke(box)
        }
    }
}

/**
 * Периодически отправляет на сервер коробки, ожидающие синхронизации, одним списком
 */
fun BaseViewModel<*>.syncBoxesList(
    delay: Long = 15 * 1000,
    boxType: BoxType,
    officeId: Long? = null,
    sendToServer: suspend (List<BoxModel>) -> Unit,
) {
    val userId = getUserId()

    SyncDataHandler.startPeriodicSyncTask(
        delay = delay,
        taskName = boxType.name
    ) {
        if (!Services.connectivity.isConnected) return@startPeriodicSyncTask

        val boxes = if (officeId == null) {
            services.boxesDataBase.getBoxesList(
                userId = userId,
                boxType = boxType,
            )
        } else {
            services.boxesDataBase.getBoxesListByDstOfficeId(
                userId = userId,
                officeId = officeId,
                boxType = boxType,
            )
        }.filter { box ->
            box.status == BoxStatus.SYNC_WAITING
        }
        // An empty batch is never passed to the sender.
        if (boxes.isEmpty()) return@startPeriodicSyncTask
        sendToServer.invoke(boxes)
    }
}
