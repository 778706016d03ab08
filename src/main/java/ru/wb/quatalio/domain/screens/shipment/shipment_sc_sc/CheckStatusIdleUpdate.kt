/*
 * Copies the state with the current-task loading flag cleared, whatever it held before.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

internal class CheckStatusIdleUpdate : suspend (ShipmentScScViewState) -> ShipmentScScViewState {
    override suspend fun invoke(state: ShipmentScScViewState): ShipmentScScViewState {
        return state.copy(isCurrentTaskLoading = false)
    }
}
