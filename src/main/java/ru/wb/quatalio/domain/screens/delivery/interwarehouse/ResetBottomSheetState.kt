/*
 * Returns a copy of the state with no bottom sheet shown.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal fun resetBottomSheetState(state: InterwarehouseUnloadingViewState): InterwarehouseUnloadingViewState {
    return state.copy(bottomSheet = null)
}
