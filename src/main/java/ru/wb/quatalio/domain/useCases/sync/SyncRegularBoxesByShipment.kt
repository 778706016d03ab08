/*
 * Sends scanned regular shipment boxes to the tender service and writes each outcome into the
 * local box database under BoxType.SHIPMENT_REGULAR. There are two sync paths. The single-box path
 * posts one box at a time, marks it SYNC_SUCCESS or SYNC_ERROR, and shows a toast on error. The
 * batch path posts all boxes at once, then rebuilds local state from the server's box list for the
 * shipment. If fetching that list fails, it starts the single-box sync. Both paths run inside
 * getCurrentTaskAndAction, which supplies the task whose shipmentId is used.
 */
package ru.wb.quatalio.domain.useCases.sync

import ru.wb.quatalio.domain.entities.CurrentTask
import ru.wb.quatalio.domain.entities.model.AddBoxByShipment
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showToast
import ru.wb.quatalio.domain.useCases.task.getCurrentTaskAndAction

/**
 * The default delay is 1000 * 10 = 10000, and syncBoxes passes each box to the single-box
 * overload.
 */
fun BaseViewModel<*>.syncRegularBoxesByShipment(delay: Long = 1000 * 10) {
    syncBoxes(delay, BoxType.SHIPMENT_REGULAR) {
        sendRegularScanBoxToServer(it)
    }
}

suspend fun BaseViewModel<*>.sendRegularScanBoxToServer(box: BoxModel) {
    getCurrentTaskAndAction {
        // The rebuilt box copies only the id, both office ids and scannedDate, so any other
        // BoxModel field takes its constructor default.
        request({ services.tender.addBoxByShipment(it.shipmentId, AddBoxByShipment(box.transferBoxId)) }, onSuccess = {
            val updatedBox = BoxModel(
                transferBoxId = box.transferBoxId,
                dstOfficeId = box.dstOfficeId,
                srcOfficeId = box.srcOfficeId,
                status = BoxStatus.SYNC_SUCCESS,
                scannedDate = box.scannedDate
            )
            services.boxesDataBase.updateBoxes(listOf(updatedBox), getUserId(), BoxType.SHIPMENT_REGULAR)
        }, onError = { _, code ->
            val updatedBox = BoxModel(
                transferBoxId = box.transferBoxId,
                dstOfficeId = box.dstOfficeId,
                srcOfficeId = box.srcOfficeId,
                status = BoxStatus.SYNC_ERROR,
                scannedDate = box.scannedDate
            )
            services.boxesDataBase.updateBoxes(listOf(updatedBox), getUserId(), BoxType.SHIPMENT_REGULAR)
            showToast(
                "Ошибка синхронизации $code" +
                        "!Коробка ${box.transferBoxId} не была подтверждена" +
                        "!Проверьте введенные данные"
            )
        })
    }
}

fun BaseViewModel<*>.syncRegularBoxesListByShipment(delay: Long = 1000 * 10) {
    syncBoxesList(delay, BoxType.SHIPMENT_REGULAR) {
        sendRegularScanBoxToServer(it)
    }
}

/**
 * An empty list makes no request and leaves the database untouched.
 */
suspend fun BaseViewModel<*>.sendRegularScanBoxToServer(boxes: List<BoxModel>) {
    if (boxes.isNotEmpty()) {
        getCurrentTaskAndAction { task ->
            request({
                services.tender.addBoxByShipment(
                    task.shipmentId,
                    boxes.map { AddBoxByShipment(it.transferBoxId) })
            }, onSuccess = {
                updateBoxesAfterSync(task)
            }, onError = { _, _ ->
                updateBoxesAfterSync(task)
            })
        }
    }
}

suspend fun BaseViewModel<*>.updateBoxesAfterSync(
    task: CurrentTask
) {
    request({ services.tender.getBoxesByShipment(task.shipmentId) }, onSuccess = { list ->
        val boxes = list.map { box ->
            BoxModel(
                transferBoxId = box.transferBoxId,
                dstOfficeId = box.officeId,
                srcOfficeId = task.warehouse?.id ?: 0L,
                status = BoxStatus.SYNC_SUCCESS
            )
        }
        services.boxesDataBase.updateBoxes(boxes, getUserId(), BoxType.SHIPMENT_REGULAR)
    }, onError = { _, _ ->
        // fall back to syncing boxes one by one
        syncRegularBoxesByShipment()
    })
}
