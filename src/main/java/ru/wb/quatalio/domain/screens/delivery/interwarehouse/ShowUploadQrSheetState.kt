/*
 * Returns a copy of the state that shows the QR top-up bottom sheet; resetBottomSheetState clears
 * it again.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet

internal fun showUploadQrSheetState(state: InterwarehouseUnloadingViewState): InterwarehouseUnloadingViewState {
    return state.copy(bottomSheet = InterwarehouseBottomSheet.QR_TOP_UP)
}
