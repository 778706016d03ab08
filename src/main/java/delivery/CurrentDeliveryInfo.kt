package delivery

import app.items.DeliveryViewItem
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The SC-to-PUP delivery the driver is at: the chosen point ([selectedItem]), the waybill
 * (prileria) and route ids and whether the run is by air. [unloadedInfo] is what the point's
 * unloading left; only whether it is there is read.
 */
class CurrentDelivery(
    val selectedItem: DeliveryViewItem,
    val prileRiaId: Long,
    val isAvia: Boolean,
    val routeId: Long?,
    val unloadedInfo: Any?,
)

/** Holds the current delivery; null while there is none. */
object CurrentDeliveryInfo {
    val currentDelivery = MutableStateFlow<CurrentDelivery?>(null)
}
