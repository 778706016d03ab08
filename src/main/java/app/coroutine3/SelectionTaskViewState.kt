package app.coroutine3

import app.analytics3.CardType
import app.cart.model.WarehouseItem
import app.courier.model.CurrentTask
import app.items.SelectionTypeSearchItemViewState
import app.core.coroutines.ViewState
import app.map.model.MapPoint
import app.map.model.WBMapViewState
import app.model.LatLng2

/**
 * State of the SC-to-PUP departure selection (SelectionTaskScToPup): the offices on the map, the
 * open office card and where it came from, the search text, the map zoom, the driver's position
 * and the second-tier partner's dialog. Fields as DepartureViewModel reads and copies them; the
 * current task, the open card's office, the automatic request's office and the listed offices
 * (offices) as BasketItemsCoroutine sets them.
 */
data class SelectionTaskViewState(
    val mapState: WBMapViewState = WBMapViewState(),
    val selectedOffice: MapPoint? = null,
    val cardType: CardType? = null,
    val searchQuery: String? = null,
    val zoom: Float = 0f,
    val userLocation: LatLng2? = null,
    val isPartnerDialogVisible: Boolean = false,
    val currentTask: CurrentTask? = null,
    val selectedWarehouse: WarehouseItem? = null,
    val autoSelectedWarehouse: WarehouseItem? = null,
    val offices: List<SelectionTypeSearchItemViewState> = emptyList(),
) : ViewState
