/*
 * Sends scanned delivery-return boxes to the server and records each result locally.
 * syncReturnBoxesByDelivery passes syncBoxes the DELIVERY_RETURN type and a per-box callback. That
 * callback looks up the user's delivery id, sends a one-item AddBoxReturnByDelivery list, and then
 * rewrites the stored box with status SYNC_SUCCESS or SYNC_ERROR.
 */
package ru.wb.quatalio.domain.useCases.sync

import ru.wb.quatalio.domain.entities.model.AddBoxReturnByDelivery
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showToast
import ru.wb.quatalio.domain.useCases.time.timeToServerFormat

/**
 * The delay is passed unchanged to syncBoxes, with 10_000 as the default.
 */
fun BaseViewModel<*>.syncReturnBoxesByDelivery(delay: Long = 10_000) {
    syncBoxes(
        delay = delay,
        boxType = BoxType.DELIVERY_RETURN,
    ) { box ->
        sendReturnDeliveryScanBoxToServer(box)
    }
}

/**
 * The rewritten box keeps transferBoxId, srcOfficeId, scannedDate and dstOfficeId, and replaces
 * only its status.
 */
suspend fun BaseViewModel<*>.sendReturnDeliveryScanBoxToServer(box: BoxModel) {
    // The lookup can return null, and the request is still made in that case.
    val deliveryId = services.deliveryDataBase.getId(userId = getUserId())
    if (deliveryId == null) {
        // The log gets either a fixed marker or the id, so every sync attempt leaves a trace.
        services.fileManager.saveMassageLog("delivery is null sync")
    } else {
        services.fileManager.saveMassageLog(message = deliveryId.toString())
    }
    // A null deliveryId is sent as prileRiaId 0. On error, the HTTP code is kept for the toast and
    // the first callback argument is ignored.
    request(function = {
        services.tender.addBoxesReturnByDelivery(
            listOf(
                AddBoxReturnByDelivery(
                    transferBoxId =box.transferBoxId,
                    dateTime = timeToServerFormat(box.scannedDate),
                    prileRiaId = deliveryId ?: 0,
                    officeId = box.srcOfficeId
                )
            )
        )
    }, onSuccess = {
        services.boxesDataBase.updateBoxes(
            listOf(
                BoxModel(
                    transferBoxId = box.transferBoxId,
                    srcOfficeId = box.srcOfficeId,
                    scannedDate = box.scannedDate,
                    status = BoxStatus.SYNC_SUCCESS,
                    dstOfficeId = box.dstOfficeId,
                )
            ), getUserId(), BoxType.DELIVERY_RETURN
        )
    }, onError = { _, code ->
        services.boxesDataBase.updateBoxes(
            listOf(
                BoxModel(
                    transferBoxId = box.transferBoxId,
                    srcOfficeId = box.srcOfficeId,
                    scannedDate = box.scannedDate,
                    status = BoxStatus.SYNC_ERROR,
                    dstOfficeId = box.dstOfficeId,
                )
            ), getUserId(), BoxType.DELIVERY_RETURN
        )
        showToast("Ошибка синхронизации $code!Коробка ${box.transferBoxId} не была подтверждена!Проверьте введенные данные")
    })
}
