/*
 * Sends regular delivery boxes to the server and records each result locally.
 * syncRegularBoxesByDelivery passes a delay, the DELIVERY_REGULAR box type and the office to
 * syncBoxes, along with a callback for each box it supplies. That callback,
 * sendRegularDeliveryScanBoxToServer, posts one AddItemByDeliveryModel for the box. It then
 * rewrites the stored box with SYNC_SUCCESS or SYNC_ERROR.
 */
package ru.wb.quatalio.domain.useCases.sync

import ru.wb.quatalio.domain.entities.model.AddItemByDeliveryModel
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.TransferItemType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showToast
import ru.wb.quatalio.domain.useCases.time.timeToServerFormat

/**
 * ttnId is not passed to syncBoxes; only the callback below captures it, so every box in this sync
 * uses the same ttnId.
 */
fun BaseViewModel<*>.syncRegularBoxesByDelivery(
    delay: Long = 10000L,
    ttnId: Long,
    officeId: Long
) {
    syncBoxes(delay = delay, boxType = BoxType.DELIVERY_REGULAR, officeId) { box ->
        sendRegularDeliveryScanBoxToServer(box, ttnId)
    }
}

suspend fun BaseViewModel<*>.sendRegularDeliveryScanBoxToServer(box: BoxModel, ttnId: Long) {
    // The delivery id is read before the request starts, and a missing id is sent as 0. A null
    // dstOfficeId is also sent as 0, and a null itemType as BOX.
    val deliveryId = services.deliveryDataBase.getId(getUserId())
    // Both callbacks store a new BoxModel that copies the box's fields, so a null itemType stays
    // null locally even though BOX was sent. The records differ only in status, and both go under
    // the current user and DELIVERY_REGULAR. On error, a toast also shows the code and the box id.
    request(
        function = {
            val addItemList = listOf(
                AddItemByDeliveryModel(
                    transferItemId = box.transferBoxId,
                    ttnId = ttnId,
                    acceptDateTime = timeToServerFormat(box.scannedDate),
                    prileRiaId = deliveryId ?: 0,
                    officeId = box.dstOfficeId ?: 0,
                    isAutomatic = false,
                    itemType = box.itemType ?: TransferItemType.BOX
                )
            )
            services.wayBills.addBoxByDelivery(addItemList)
        },
        onSuccess = {
            services.boxesDataBase.updateBoxes(
                listOf(
                    BoxModel(
                        transferBoxId = box.transferBoxId,
                        dstOfficeId = box.dstOfficeId,
                        srcOfficeId = box.srcOfficeId,
                        status = BoxStatus.SYNC_SUCCESS,
                        scannedDate = box.scannedDate,
                        itemType = box.itemType
                    )
                ),
                getUserId(),
                BoxType.DELIVERY_REGULAR
            )
        },
        onError = { _, code ->
            services.boxesDataBase.updateBoxes(
                listOf(
                    BoxModel(
                        transferBoxId = box.transferBoxId,
                        dstOfficeId = box.dstOfficeId,
                        srcOfficeId = box.srcOfficeId,
                        status = BoxStatus.SYNC_ERROR,
                        scannedDate = box.scannedDate,
                        itemType = box.itemType
                    )
                ),
                getUserId(),
                BoxType.DELIVERY_REGULAR
            )
            val info = "Ошибка синхронизации $code!" +
                    "Коробка ${box.transferBoxId} не была подтверждена!" +
                    "Проверьте введенные данные"
            showToast(info)
        }
    )
}
