package app.search

import app.core.coroutines.ViewState
import app.filter.gate.GatesFilterViewState
import app.map.model.MapViewState
import app.locale2.DeliveryInfo as MessageText
import app.ui.common.ConnectLambda
import address.PickupBottomSheetViewState

data class PupToScReadyRoutesViewState(
    val screenMode: ConnectLambda,
    val isSearchMode: Boolean,
    val warehouseAddress: String,
    val gate: String,
    val countTargetsInBasket: Int = 0,
    val gatesFilterState: GatesFilterViewState,
    val mapState: MapViewState,
    val searchQuery: String,
    val searchPups: List<ConnectedFlow>,
    val routeBasketProgress: String,
    val routesIdsInBasket: List<ConnectedFlow>,
    val showBasketButton: Boolean,
    val basketButtonTitle: MessageText,
    val loadingBS: PickupBottomSheetViewState?,
) : ViewState
