/*
 * Lists the shipment screen's user actions: starting shipment from the warehouse, typing a search
 * query, submitting, and rejecting the task.
 */
package ru.wb.quatalio.domain.screens.shipment

import ru.wb.quatalio.domain.screens.base.ViewIntent

public sealed class ShipmentViewIntent : ViewIntent() {
    public data object OnClickShipmentFromWarehouse : ShipmentViewIntent()

    public data class OnQueryText(
        val queryText: String,
    ) : ShipmentViewIntent()

    public data object OnSubmit : ShipmentViewIntent()

    public data object RejectTask : ShipmentViewIntent()
}
