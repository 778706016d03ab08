/*
 * Copies the state with only the progress flag replaced by the given value.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

internal class CheckCurrentTaskFlagUpdate(
    private val value: Boolean,
) : suspend (ShipmentScScViewState) -> ShipmentScScViewState {
    override suspend fun invoke(state: ShipmentScScViewState): ShipmentScScViewState {
        return state.copy(progress = value)
    }
}
