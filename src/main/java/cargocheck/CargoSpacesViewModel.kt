package cargocheck

import app.core.coroutines.BaseViewModel
import app.core.coroutines.UiAction
import app.datetime.formatDurationHms
import app.launchmode.Navigator
import app.ralraLin.RalraLinCheckPackagesCount
import app.shipmentstore.ShipmentCache
import app.welnovan.RalraLinLoading
import clock.ClockProvider
import flowutils.collectCombined
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The cargo spaces check at the seller's point (RalraLinCheckPackagesCount): the count declared is
 * the number of packages planned at the point (ShipmentCache.packages, which the seller loading
 * loads), the status line the time left there, as the loading's timer shows it. Next, once the
 * count matches or a quantity is counted, goes on to the seller's loading (the flow step
 * RalraLinLoading, where the point's other steps go when done), whose I am here opens the point's
 * next step. No file names a request that sends the quantity counted.
 */
class CargoSpacesViewModel(
    private val args: RalraLinCheckPackagesCount,
    private val navigator: Navigator,
    private val clock: ClockProvider,
) : BaseViewModel<CargoSpacesState>(CargoSpacesState(), "RalraLinCheckPackagesCountScreenStateKey") {

    override suspend fun onStart() {
        CoroutineScope(screenJob).launch {
            collectCombined(ShipmentCache.shipment, ShipmentCache.packages) { shipment, packages ->
                val point = shipment?.points?.firstOrNull { it.id == args.pointId }
                val declared = packages?.firstOrNull { it.pointId == point?.pointId }?.packageQty
                val timeLeft = (point?.finishedAt ?: 0L) - clock.now()
                updateState {
                    declaredCount.value = declared?.toString().orEmpty()
                    statusText.value = if (timeLeft > 0L) formatDurationHms(timeLeft) else ""
                    this
                }
            }
        }
    }

    override suspend fun handleEvent(event: UiAction) {
        when (event) {
            is ChangeMatches -> updateState {
                matches.value = event.matches
                nextEnabled.value = event.matches || actualQuantity.value.isNotEmpty()
                this
            }
            // Only whole numbers are taken; other text leaves the quantity as it was.
            is ChangeActualQuantity -> if (event.value.all(Char::isDigit)) updateState {
                actualQuantity.value = event.value
                nextEnabled.value = matches.value || event.value.isNotEmpty()
                this
            }
            is CargoSpacesNext -> if (state.value.nextEnabled.value) navigator.handleEffect(RalraLinLoading(args.shipmentId))
        }
    }
}
