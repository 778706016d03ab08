/*
 * Returns a copy of the view state whose bottomSheet is QR_UNLOAD; every other field keeps its
 * value.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet

internal fun reserveStateUpdate(
    state: InterwarehouseUnloadingViewState,
    ): InterwarehouseUnloadingViewState {
    return state.copy(bottomSheet = InterwarehouseBottomSheet.QR_UNLOAD)
}
