/*
 * Holds the map screen's state for accepting a seller task as Compose MutableState fields with
 * empty, zero, false or null defaults, which the view model updates by setting values in place
 * rather than copying.
 */
package app.seller.taskaccept

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import app.core.coroutines.ViewState
import app.map.model.WBMapViewState
import app.shipment2.PointPlanAggregatePackage
import app.shipment2.RoutePoint

/**
 * showPointDetail stays null until a point is selected; the plan half of the pair may be null.
 */
data class SellerTaskAcceptFromMapViewState(
    val taskNumber: MutableState<String> = mutableStateOf(""),
    val distance: MutableState<String> = mutableStateOf(""),
    val duration: MutableState<Long> = mutableStateOf(0L),
    val mapState: MutableState<WBMapViewState> = mutableStateOf(WBMapViewState()),
    val isSubmitEnabled: MutableState<Boolean> = mutableStateOf(false),
    val isSubmitProgress: MutableState<Boolean> = mutableStateOf(false),
    val showPointDetail: MutableState<Pair<RoutePoint, PointPlanAggregatePackage?>?> = mutableStateOf(null),
) : ViewState
