/*
 * Immutable screen state that combines search, gate filter, map, basket contents and a nullable
 * loading sheet.
 */
package app.search

import app.core.coroutines.ViewState
import app.filter.gate.GatesFilterViewState
import app.map.model.WBMapViewState as MapViewState
import app.locale2.DeliveryInfo
import app.pups.PupsListMode
import address.LoadingPupToScBSViewState

/**
 * countTargetsInBasket is the only field with a default, which is 0, so every other field must be
 * passed when the state is built.
 */
data class PupToScReadyRoutesViewState(
    val screenMode: PupsListMode,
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
    val basketButtonTitle: DeliveryInfo,
    val loadingBS: LoadingPupToScBSViewState?,
) : ViewState
