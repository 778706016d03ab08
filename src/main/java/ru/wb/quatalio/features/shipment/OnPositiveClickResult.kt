/*
 * Routes a boolean result: true tries to close the shipment, and false re-initialises the view
 * model's UI.
 */
package ru.wb.quatalio.features.shipment

internal class OnPositiveClickResult(
    private val model: ShipmentViewModel
) : (Boolean) -> Unit {

    override fun invoke(result: Boolean) {
        if (result) model.tryShipmentClose() else model.initUI()
    }
}
