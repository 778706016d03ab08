/*
 * Stores the received QR text in the view state through updateState.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal suspend fun InterwarehouseUnloadingViewModel.showUploadQrCode(qrCode: String) {
    updateState {
        copy(qrCode = qrCode)
    }
}
