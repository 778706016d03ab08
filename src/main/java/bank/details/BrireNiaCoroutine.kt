/*
 * Dispatches each collected value by kind. Kinds 0 and 1 wrap the value in a state lambda for
 * owner.updateState. Any other kind treats the value as a string request.
 */
package bank.details

import app.checkout.flow.CheckoutFlowItem
import app.checkoutstate.CheckoutStateLambda
import app.coroutines3.MultiSuspendLambda
import app.detailstate.RouteDetailStateLambda
import app.network2.Closeables
import app.routedetail.RouteDetailItem

// Handles values collected from the owner's flows; kind selects the handler.
class BrireNiaCoroutine(private val kind: Int, private val owner: DefectHandlerOwner) : suspend (Any?) -> Unit {
    override suspend fun invoke(input: Any?) {
        when (kind) {
            // A null input, or one of another type, makes the cast throw, so each kind expects its
            // own flow's item type.
            0 -> owner.updateState(RouteDetailStateLambda(input as RouteDetailItem, null, 1))
            1 -> owner.updateState(CheckoutStateLambda(input as CheckoutFlowItem, null, 28))
            else -> {
                Closeables.runRequest(
                    MultiSuspendLambda(owner, input as String, null, 3),
                    null,
                    BrireNiaCoroutine(1, owner)
                )
            }
        }
    }
}
