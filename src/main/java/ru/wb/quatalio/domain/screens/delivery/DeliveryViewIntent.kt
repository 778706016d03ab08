/*
 * Lists the delivery screen's user actions: QR codes typed by hand or checked, tab and search
 * changes, navigation to QR scanning, bottom sheet control, TTN download, finishing the task, and
 * scanning in at a delivery office.
 */
package ru.wb.quatalio.domain.screens.delivery

import ru.wb.quatalio.domain.entities.model.DeliveryOffice
import ru.wb.quatalio.domain.screens.base.ViewIntent

sealed class DeliveryViewIntent : ViewIntent() {
    data class OnChangeQrNumberByHand(val qrNumber: String) : DeliveryViewIntent()

    data class OnChangeTab(val tabIndex: Int) : DeliveryViewIntent()

    /**
     * Actions without data are data objects, so they compare equal and print by name.
     */
    data object OnClickNavigateScanQrCodeLocation : DeliveryViewIntent()

    data object OnClickChangeBottomSheetToHandleMode : DeliveryViewIntent()

    data class OnClickCheckHandInputCode(val input: String) : DeliveryViewIntent()

    data object OnClickHideQrBottomSheet : DeliveryViewIntent()

    data object DownloadTTN : DeliveryViewIntent()

    data class OnChangeSearch(val search: String) : DeliveryViewIntent()

    data object FinishTask : DeliveryViewIntent()


    data class OnScanInOffice(val office: DeliveryOffice) : DeliveryViewIntent()
}
