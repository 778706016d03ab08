/*
 * Copies the state with the current-task loading flag set to the given value and nothing else
 * changed.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

internal class CheckStatusFlagUpdate(private val value: Boolean) :
    suspend (ShipmentScScViewState) -> ShipmentScScViewState {
    override suspend fun invoke(state: ShipmentScScViewState): ShipmentScScViewState {
        return state.copy(isCurrentTaskLoading = value)
    }
}
