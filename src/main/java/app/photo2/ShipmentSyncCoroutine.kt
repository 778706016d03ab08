/*
 * Turns one combined snapshot of shipment, items, load states and loading flag into a new
 * ZenbeTecClientState for the view model's current point. If the shipment, its route or the
 * matching point is missing, it returns without updating, so the previous state stays. Otherwise
 * it gathers the point's items and info, the selected items and their count, then derives the scan
 * button and its title.
 */
package app.photo2

import app.cart.model.Shipment
import app.common.state.LoadState
import app.scanitems.ScanItemUtils

class ShipmentSyncCoroutine(
    private val viewModel: ZenbeTecClientViewModel
) : suspend (Shipment?, List<*>, LoadState, LoadState, LoadState, LoadState, LoadState, Boolean) -> Unit {

    override suspend fun invoke(
        shipment: Shipment?,
        items: List<*>,
        shipmentState: LoadState,
        scanState: LoadState,
        photoState: LoadState,
        returnsState: LoadState,
        departState: LoadState,
        isLoading: Boolean
    ) {
        if (shipment == null) return
        val route = shipment.route ?: return
        // Compares ids with equals against the navigation point id; if ids repeat, the first match
        // wins.
        val point = route.points.firstOrNull { it.id.equals(viewModel.navArgs.pointId) } ?: return
        val pointItems = viewModel.loadPointItems(point)
        val currentInfo = viewModel.loadPointInfo(point)
        val nextInfo = viewModel.findNextPointInfo(point, currentInfo)
        val selected = ScanItemUtils.select(items, viewModel.itemKeys)
        val selectedList = hy.m_2.b0(selected)
        val count = ScanItemUtils.count(selected)
        // Example: one point item with two selected gives FINISH, three point items with two
        // selected gives NEXT, and any count below two gives PHOTO.
        val button = if (pointItems.size <= 1 && count >= 2) {
            ScanButton.FINISH
        } else if (count >= 2) {
            ScanButton.NEXT
        } else {
            ScanButton.PHOTO
        }
        // The next point's text is shown only for the NEXT button.
        val buttonTitle = if (button == ScanButton.NEXT) {
            // Address falls back to name, then to an empty string, so the title is never null.
            nextInfo?.address ?: nextInfo?.name ?: ""
        } else {
            currentInfo?.address ?: currentInfo?.name ?: ""
        }
        viewModel.updateState(
            ZenbeTecClientState(
                shipment,
                shipmentState,
                scanState,
                photoState,
                returnsState,
                departState,
                isLoading,
                pointItems,
                selectedList,
                button,
                buttonTitle,
                null
            )
        )
    }
}
