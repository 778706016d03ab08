/*
 * Sends shipment-return boxes to the server and records each outcome locally.
 * syncReturnBoxesByShipment hands syncBoxes the SHIPMENT_RETURN type, its delay and a per-box
 * callback. That callback, sendReturnScanBoxToServer, sends one box through request. On success or
 * failure it stores the box again for the current user with status SYNC_SUCCESS or SYNC_ERROR, and
 * a failure also shows a toast with the error code and box id.
 */
package ru.wb.quatalio.domain.useCases.sync

import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.ItemZenbeTecBox
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showToast

/**
 * The delay, 10 000 by default, goes to syncBoxes unchanged, and each box syncBoxes yields is sent
 * on its own.
 */
fun BaseViewModel<*>.syncReturnBoxesByShipment(delay: Long = 10_000L) {
    syncBoxes(
        boxType = BoxType.SHIPMENT_RETURN, delay = delay,
    ) { box ->
        sendReturnScanBoxToServer(box)
    }
}

suspend fun BaseViewModel<*>.sendReturnScanBoxToServer(box: BoxModel) {
    // The server call carries a one-element list, and a null dstOfficeId is sent as 0L. The local
    // record written in both callbacks keeps the original null, so sent and stored values can
    // differ. Both callbacks rebuild the box from the same four fields and change only the status,
    // under the SHIPMENT_RETURN type.
    request(
        function = {
            val listOfBoxes = listOf(
                ItemZenbeTecBox(
                    srcOfficeId = box.srcOfficeId,
                    dstOfficeId = box.dstOfficeId ?: 0L,
                    transferBoxId = box.transferBoxId,
                    dt = box.scannedDate,
                )
            )
            services.tender.addBoxByShipment(
                data = listOfBoxes
            )
        },
        onSuccess = {
            services.boxesDataBase.updateBoxes(
                listOf(
                    BoxModel(
                        transferBoxId = box.transferBoxId,
                        srcOfficeId = box.srcOfficeId,
                        scannedDate = box.scannedDate,
                        status = BoxStatus.SYNC_SUCCESS,
                        dstOfficeId = box.dstOfficeId
                    )
                ), userId = getUserId(), boxType = BoxType.SHIPMENT_RETURN
            )
        },
        onError = { _, errorCode ->
            services.boxesDataBase.updateBoxes(
                listOf(
                    BoxModel(
                        transferBoxId = box.transferBoxId,
                        srcOfficeId = box.srcOfficeId,
                        scannedDate = box.scannedDate,
                        status = BoxStatus.SYNC_ERROR,
                        dstOfficeId = box.dstOfficeId
                    )
                ), userId = getUserId(), boxType = BoxType.SHIPMENT_RETURN
            )
            showToast(
                "Ошибка синхронизации $errorCode!" +
                        "Коробка ${box.transferBoxId} не была подтверждена!" +
                        "Проверьте введенные данные"
            )
        }
    )
}
