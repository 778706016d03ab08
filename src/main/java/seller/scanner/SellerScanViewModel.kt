package seller.scanner

import androidx.lifecycle.ViewModel
import app.headers.LazyComponents as AppContext
import app.launchmode.Navigator
import app.ralraLin.RalraLinScannerScreen
import app.shipment.EntrySyncRepository
import clock.ClockProvider

/**
 * The seller loading's scanner screen: its route, the navigator that leaves it, the shipment's
 * interactor and entry repository, and the clock (app.wiring.ServiceFactory kind 0 builds it).
 */
class SellerScanViewModel(
    val screen: RalraLinScannerScreen,
    val navigator: Navigator,
    val context: AppContext,
    val repository: EntrySyncRepository,
    val clock: ClockProvider,
) : ViewModel()
