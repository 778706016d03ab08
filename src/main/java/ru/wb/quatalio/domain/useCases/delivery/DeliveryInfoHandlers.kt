/*
 * Keeps the user's delivery info in local storage in step with the waybills service and reads it
 * back. updateDeliveryInfo fetches through request with a full-screen error strategy. On a
 * non-null result it saves the delivery record and adds each regular box that is not yet stored.
 * On a null result it wipes the regular boxes and delivery records. The other two functions read
 * the stored record once or as a flow.
 */
package ru.wb.quatalio.domain.useCases.delivery

import io.github.aakira.napier.Napier

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

import ru.wb.quatalio.data.platformApi.services.FileManager
import ru.wb.quatalio.domain.entities.model.BoxModel
import ru.wb.quatalio.domain.entities.model.BoxStatus
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.entities.model.DeliveryInfo
import ru.wb.quatalio.domain.res.WBStringError
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.ErrorStrategy
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.navigateToSplash
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.showDefaultInfoDialog
import ru.wb.quatalio.domain.useCases.string
import ru.wb.quatalio.utils.toInstance

/**
 * onLoading goes straight to request; onSuccess runs only after the local writes finish and
 * receives the fetched value, null included.
 */
suspend fun BaseViewModel<*>.updateDeliveryInfo(
    onLoading: (suspend (Boolean) -> Unit)? = null,
    onSuccess: (suspend (DeliveryInfo?) -> Unit)? = null,
) {
    request(
        function = { services.wayBills.getDeliveryInfo() },
        onLoading = onLoading,
        onSuccess = { status: DeliveryInfo? ->
            if (status != null) {
                // The delivery record is saved before the per-box loop, so it is stored even if
                // adding a box fails.
                services.deliveryDataBase.update(getUserId(), status)

                status.offices.forEach { office ->
                    office.boxes.forEach { box ->
                        // создаем в БД ящик, если его не было:
                        val collectedBoxes = services.boxesDataBase.getBoxesList(getUserId(), BoxType.DELIVERY_REGULAR)
                        // The list is read again for every box, so boxes added earlier in the loop
                        // count. A transferBoxId that appears under two offices is added once,
                        // with the first office's id.
                        val isStored = collectedBoxes.any { it.transferBoxId == box.transferBoxId }
                        FileManager.saveMassageLog(
                            "add_to_bd ${isStored} ${box.transferBoxId}"
                        )
                        if (!isStored) {
                            // A failed insert is caught and logged, and the loop goes on to the
                            // next box.
                            runCatching {
                                // A null acceptDateTime gives SCAN_WAITING; any accept time gives
                                // SYNC_SUCCESS.
                                val boxModel: BoxModel = BoxModel(
                                    transferBoxId = box.transferBoxId,
                                    dstOfficeId = office.officeId,
                                    itemType = box.type,
                                    status = if (box.acceptDateTime == null) BoxStatus.SCAN_WAITING else BoxStatus.SYNC_SUCCESS,
                                    scannedDate = box.acceptDateTime.toInstance()
                                )
                                services.boxesDataBase.addBox(boxModel, getUserId(), BoxType.DELIVERY_REGULAR)
                            }?.onFailure {
                                Napier.d("updateDeliveryInfo.addBox(): error=${it.message}")
                            }
                        }

                        // Return boxes are only logged, once for each regular box processed.
                        val collectedBoxesReturn = services.boxesDataBase.getBoxesList(getUserId(), BoxType.DELIVERY_RETURN)
                        collectedBoxesReturn.forEach {
                            services.fileManager.saveMassageLog("return exist in dev ${it.transferBoxId}")
                        }
                    }
                }


            } else {
                // Only DELIVERY_REGULAR boxes are cleared; return boxes stay.
                services.boxesDataBase.cleanAll(getUserId(), arrayOf(BoxType.DELIVERY_REGULAR))
                services.deliveryDataBase.deleteAll(getUserId())
            }
            onSuccess?.invoke(status)
        },
        errorStrategy = ErrorStrategy.FullScreen
    )
}

/**
 * With no stored record this never resumes; it shows an error dialog whose listener navigates to
 * the splash screen.
 */
private suspend fun BaseViewModel<*>.getDeliveryInfoNotNull(): DeliveryInfo = suspendCoroutine { continuation ->
    viewModelScope.launch {
        val deliveryInfo = services.deliveryDataBase.get(getUserId())
        if (deliveryInfo != null) {
            continuation.resume(deliveryInfo)
        } else {
            showDefaultInfoDialog(
                string(WBStringError.Error()),
                string(WBStringError.ErrorReadDataBase()),
                false,
                listener = { viewModelScope.launch { navigateToSplash() } }
            )
        }
    }
}

/**
 * The flow is keyed by the current user id and emits null when no record is stored.
 */
fun BaseViewModel<*>.getDeliveryInfoFlow(): Flow<DeliveryInfo?> {
    return services.deliveryDataBase.getFlow(getUserId())
}
