/*
 * Returns a copy of the view state with bottomSheet set to INFO, leaving every other field as it
 * was.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

import ru.wb.quatalio.domain.entities.InterwarehouseBottomSheet

internal fun infoSheetStateUpdate(
    state: InterwarehouseUnloadingViewState,
    ): InterwarehouseUnloadingViewState {
    return state.copy(bottomSheet = InterwarehouseBottomSheet.INFO)
}
