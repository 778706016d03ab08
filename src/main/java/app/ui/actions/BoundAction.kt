package app.ui.actions

import app.model.common.OptionItem
import app.model.history.PaymentCharge
import app.model.history.PaymentFine
import app.model.tickets.Ticket
import app.ui.payments.PaymentsActions
import app.ui.tickets.TicketListActions
import app.ui.toggles.ToggleActions
import app.ui.toggles.ToggleItem
import app.ui.routes.RouteGroup

/**
 * A click bound to a receiver and an item; [kind] picks the call. Kind 3: a switch row
 * (RouteContent kind 4), which hands the item first; 4: a route's remove button (RouteContent
 * kind 7) hands the route to the list's remove callback; 8: a ticket row (RouteContent kind 12); 9
 * and 10: a payment's charge and fine rows (RouteContent kind 16); 28: an option row (RouteContent
 * kind 24) hands the option's id to the list's select callback.
 * Other kinds stand in no file and throw.
 */
class BoundAction(private val kind: Int, private val receiver: Any?, private val item: Any?) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        when (kind) {
            3 -> (item as ToggleActions).onToggle(receiver as ToggleItem)
            4 -> (receiver as (RouteGroup) -> Unit)(item as RouteGroup)
            8 -> (receiver as TicketListActions).onTicketClick(item as Ticket)
            9 -> (receiver as PaymentsActions).onChargeClick(item as PaymentCharge)
            10 -> (receiver as PaymentsActions).onFineClick(item as PaymentFine)
            28 -> (receiver as (Int) -> Unit)((item as OptionItem).id)
            else -> throw IllegalStateException("BoundAction kind $kind stands in no file")
        }
    }
}
