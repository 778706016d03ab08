package app.payment

import app.launchmode.Navigator
import app.navigation3.BalanceScreenRoute

/**
 * A payment screen's holder: the balance route it was opened with and the navigator that leaves
 * it (app.wiring.ServiceFactory kind 20 builds it, one per screen).
 */
class PaymentRepository(
    val screen: BalanceScreenRoute,
    val navigator: Navigator,
)
