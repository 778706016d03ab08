/*
 * Closes the current shipment on the server from any view model, then tidies local state. The
 * close request is passed as the trailing block of a sync check covering both shipment box types.
 * On success the sync jobs for the key are cancelled and local boxes of the given type are
 * cleared. The caller's callback then runs and delivery info is refreshed. On failure the server
 * error is shown and the caller's error handler runs.
 */
package ru.wb.quatalio.domain.useCases.shipment

import ru.wb.quatalio.domain.SyncDataHandler
import ru.wb.quatalio.domain.entities.model.BoxType
import ru.wb.quatalio.domain.navigation.NavigationBackStackType
import ru.wb.quatalio.domain.screens.base.BaseViewModel
import ru.wb.quatalio.domain.useCases.boxes.checkBoxesNotSynced
import ru.wb.quatalio.domain.useCases.delivery.updateDeliveryInfo
import ru.wb.quatalio.domain.useCases.getUserId
import ru.wb.quatalio.domain.useCases.request
import ru.wb.quatalio.domain.useCases.setBackStackType
import ru.wb.quatalio.domain.useCases.showSnackbar

/**
 * Закрываем отгрузку/обратную отгрузку
 *
 * @param key - ключ синхронизации
 * @param boxType - обрабатываемый тип отгрузки. Коробки этого типа очищаются после закрытия
 * @param onSuccessAction - действие при успешном закрытии отгрузки
 * @param onError - действие при получении ошибки от сервера
 */
suspend fun BaseViewModel<*>.shipmentClose(
    key: String,
    boxType: BoxType,
    onSuccessAction: (() -> Unit)? = null,
    onError: (suspend () -> Unit)? = null,
) {
    // Both regular and return types are checked whatever boxType is passed; only boxType is
    // cleared later.
    checkBoxesNotSynced(
        types = arrayOf(
            BoxType.SHIPMENT_REGULAR,
            BoxType.SHIPMENT_RETURN
        )
    ) {
        // The snackbar text joins code and text, e.g. code 400 with text "Closed" shows "400.
        // Closed".
        request(
            function = {
                services.tender.shipmentClose()
            },
            onSuccess = {
                SyncDataHandler.cancelJobsByKeys(key)

                services.boxesDataBase.cleanAll(
                    userId = getUserId(),
                    boxType = arrayOf(boxType)
                )

                onSuccessAction?.invoke()

                updateDeliveryInfo { info ->
                    if (info != null) {
                        // The back stack switches to Delivery only when the refreshed delivery
                        // info is not null.
                        setBackStackType(NavigationBackStackType.Delivery)
                    }
                }
            }, onError = { errorText, errorCode ->
                showSnackbar("$errorCode. $errorText")
                onError?.invoke()
            }
        )
    }
}
