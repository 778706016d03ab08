package app.delivery2

import app.core.coroutines.ViewState
import app.delivery6.AssistanceRequest
import app.locale2.TextTranslations
import app.map.model.MarkerColor
import ui.state2.DeliveryPackageViewState
import ui.state2.ReturnItemViewState

/**
 * The order details sheet of a client's route point ("OrderDetailsBS"), built by
 * [RouteFactory.createRoute]: the packages to hand over and to take back, the point's badge, its
 * address and which buttons the sheet shows. The fields are in the order RouteFactory passes them;
 * the sheet's composables (app/mapping3, out) read [address], [comment] and [returnAddress].
 */
data class OrderDetailsSheet(
    val deliveryItems: List<DeliveryPackageViewState>,
    val statusText: TextTranslations,
    val markerColor: MarkerColor,
    val address: String,
    val geoPointId: String,
    val isPrimary: Boolean,
    val confirmationShown: Boolean,
    val deliveryIntervalEnd: Long?,
    val hasErrors: Boolean,
    val mode: ViewMode,
    val primaryAction: AssistanceRequest,
    val moveToBlockedByAnotherClient: Boolean,
    val allowMoveTo: Boolean,
    val allowCancel: Boolean,
    val returnItems: List<ReturnItemViewState>,
    val isPickupOnly: Boolean,
    val selectedForUnload: String,
    val needsDelivering: Boolean,
    val comment: String?,
    val returnAddress: String?,
) : ViewState
