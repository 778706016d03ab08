/*
 * Returns a copy of the view state whose bottomSheet is cleared to null, keeping every other
 * field.
 */
package ru.wb.quatalio.domain.screens.delivery.interwarehouse

internal fun hideStateUpdate(
    state: InterwarehouseUnloadingViewState,
    ): InterwarehouseUnloadingViewState {
    return state.copy(bottomSheet = null)
}
