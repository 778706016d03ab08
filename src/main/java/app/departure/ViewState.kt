package app.departure

import app.dialogs.GoOfflineDialog
import app.dialogs.HelpDialog
import app.dialogs.LineOutSheet
import app.map.model.MapPoint
import app.map.model.WBMapViewState
import app.model.LatLng2

/**
 * State of the SC-to-SC departure selection (SelectionTaskScToSc), as DepartureViewModel
 * constructs it (`ViewState()`) and reads it (query, searchResults, mapState.points) and its
 * collector ViewStateCollector copies it (userLocation, zoom); the open office card and the sheets
 * are the view model's own flows (selectedOffice, bottomSheetState, cardState, listState) as the
 * screen shows them. The map's offices in the form of the SC-to-PUP selection's state
 * (WBMapViewState).
 */
data class ViewState(
    val mapState: WBMapViewState = WBMapViewState(),
    val query: String = "",
    val searchResults: List<MapPoint> = emptyList(),
    val selectedOffice: MapPoint? = null,
    val zoom: Float = 0f,
    val userLocation: LatLng2? = null,
    val lineOutSheet: LineOutSheet? = null,
    val goOfflineDialog: GoOfflineDialog? = null,
    val helpDialog: HelpDialog? = null,
) : app.core.coroutines.ViewState
