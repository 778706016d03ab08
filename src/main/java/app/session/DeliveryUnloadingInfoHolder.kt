package app.session

import app.cart.model.OfficeCategory
import app.screensession.ScreenSession
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The pick-up point an SC-to-PUP unloading is at: its unloading and office ids, whether it is a
 * pick-up point, its category and its box count (the fields the return check reads for the
 * unloading scan screen).
 */
class UnloadingInfo(
    val unloadingId: Long,
    val officeId: Long,
    val isPup: Boolean,
    val officeCategory: OfficeCategory?,
    val boxCount: Int,
)

/** The current SC-to-PUP unloading: the point, the waybill (prileria), whether it is done, the route. */
class DeliveryUnloadingInfo(
    val unloadingInfo: UnloadingInfo,
    val prileriaId: Long,
    val isCompleted: Boolean,
    val routeId: Long?,
)

/**
 * Holds the current SC-to-PUP unloading ([state], null while there is none) and the screen that
 * works on it ([screenSession]).
 */
object DeliveryUnloadingInfoHolder {
    val state = MutableStateFlow<DeliveryUnloadingInfo?>(null)
    val screenSession = MutableStateFlow<ScreenSession?>(null)
}
