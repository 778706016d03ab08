package app.security.state

import app.actions.PhotoSliderItemViewState
import app.balance3.BalancePrileRiaDetails
import app.core.coroutines.ViewState
import app.data.entities.FineDetailsResponse

/**
 * A staff driver's fine on its details screen (StaffFinesDetailsScreen), as StaffFinesDetailsViewModel
 * builds it: the fine, its way sheet and its photos once loaded; [showProgress] while it loads;
 * [location] the point the map link marks (latitude, longitude); [shipmentId] the way sheet the
 * screen was opened for. The other fields are the view model's initial values, which nothing changes.
 */
data class FineDetailsState(
    val fineDetails: FineDetailsResponse?,
    val showProgress: Boolean,
    val isNavigationEnabled: Boolean,
    val prileRia: BalancePrileRiaDetails?,
    val languageCode: String,
    val brand: String,
    val brandIcon: String,
    val orderId: String,
    val location: Pair<Double, Double>?,
    val photos: List<PhotoSliderItemViewState>,
    val senderAddress: String?,
    val recipientAddress: String?,
    val shipmentId: Long,
) : ViewState
