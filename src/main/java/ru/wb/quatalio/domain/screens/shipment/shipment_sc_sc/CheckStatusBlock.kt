/*
 * Sets the current-task loading indicator in the view model. It turns on only when both the
 * incoming value and showLoading are true; otherwise it is cleared.
 */
package ru.wb.quatalio.domain.screens.shipment.shipment_sc_sc

internal class CheckStatusBlock(
    private val showLoading: Boolean,
    private val viewModel: ShipmentScScViewModel,
) : suspend (Boolean) -> Unit {
    override suspend fun invoke(value: Boolean) {
        if (value && showLoading) {
            viewModel.updateState(
                CheckStatusFlagUpdate(value),
            )
        } else {
            viewModel.updateState(
                CheckStatusIdleUpdate(),
            )
        }
    }
}
