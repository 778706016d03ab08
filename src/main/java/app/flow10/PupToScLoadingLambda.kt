/*
 * Turns a courier task and its route data into screen state for the owning view model. It builds
 * map markers and sorts the office list by route state. It then writes everything to the owner in
 * one state copy. The first time the map mode shows markers, it sends a camera move to their
 * centre. The owner's initialized4 flag limits that move to once per owner.
 */
package app.flow10

import geo.calculateCenter
import kotlinx.coroutines.delay
import app.common.state.LoadState
import app.map.model.MapPoint
import app.map.model.MarkerColor
import app.map.model.MoveToAction
import app.map.model.Solid
import app.map.model.WBCameraPosition
import app.map.model.Warehouse
import app.network.entities2.FullOffice
import app.cart.model.OfficeCategory
import app.model.LatLng2
import app.model.RouteOrder
import app.model.RouteState
import app.courier.model.CurrentTask

class PupToScLoadingLambda(val owner: TabsLoadingViewModel) :
    suspend (
        CurrentTask?,
        List<FullOffice>?,
        List<RouteOrder>?,
        List<RouteOrder>,
        Boolean,
        DisplayMode,
        Boolean,
        LoadState,
        LatLng2?
    ) -> Unit {

    override suspend fun invoke(
        p1: CurrentTask?,
        p2: List<FullOffice>?,
        p3: List<RouteOrder>?,
        p4: List<RouteOrder>,
        p5: Boolean,
        p6: DisplayMode,
        p7: Boolean,
        p8: LoadState,
        p9: LatLng2?
    ) {
        val task = p1
        val offices = p2
        val routeOrders = p3
        val findRouteState = p4
        val isMap = p5
        val displayMode = p6
        val isNetworkAvailable = p7
        val progress = p8
        val fallbackCoords = p9

        // A missing task yields 0, which is still written to the owner.
        val updateTime = task?.prileRiaId ?: 0L
        owner.lastUpdateTime = updateTime

        // 1. Map elements
        val mapItems = mutableListOf<MapPoint>()
        // When present, the warehouse marker is added first, ahead of every office marker.
        task?.warehouse?.let { wh ->
            val coords = wh.coordinates
            mapItems += Warehouse(
                wh.warehouseItemId.toString(),
                coords.latitude,
                coords.longitude,
                false,
                false,
                MarkerColor.PRIMARY,
                false,
            )
        }
        task?.offices?.forEachIndexed { idx, office ->
            val order = idx + 1
            // Mini-warehouse offices become blue warehouse markers without a number. Every other
            // office gets a numbered solid marker.
            val point: MapPoint = if (office.officeCategory == OfficeCategory.MiniWarehouse) {
                Warehouse(
                    office.officeId.toString(),
                    office.latitude,
                    office.longitude,
                    false,
                    false,
                    MarkerColor.BLUE,
                    false,
                )
            } else {
                Solid(
                    office.officeId.toString(),
                    office.latitude,
                    office.longitude,
                    false,
                    false,
                    MarkerColor.PRIMARY,
                    order,
                )
            }
            mapItems += point
        }

        // 2. Offices items list: in progress first, pending in route order, finished last
        val officeItems = task?.offices?.mapIndexed { index, office ->
            val routeOrder = findRouteState.find {
                it.officeId == office.officeId
            }
            val state = routeOrder?.state ?: RouteState.NONE
            // Example: offices at indexes 0, 1 and 2 with states COMPLETE, NONE and PROCESS get
            // keys 1000000, 2 and 0, so the list becomes office 2, office 1, office 0. sortedBy is
            // stable, so offices with the same key keep their task order.
            val sortOrder = when (state) {
                RouteState.PROCESS -> 0
                RouteState.NONE -> index + 1
                // The large offset keeps finished offices after pending ones, in task order, as
                // long as there are fewer than a million offices.
                RouteState.COMPLETE, RouteState.FINISH -> 1_000_000 + index
            }
            PupToScLoadingItem(office, index, state, sortOrder)
        }?.sortedBy { it.order }

        owner.updateState {
            copy(
                task = task,
                officeItems = officeItems,
                offices = offices,
                mapItems = mapItems,
                coordinates = fallbackCoords,
                routeStates = findRouteState,
                loadState = progress,
                displayMode = displayMode,
                isMap = isMap,
                isNetworkAvailable = isNetworkAvailable,
                routeOrders = routeOrders,
            )
        }

        // The camera is fitted to the points only once, when the map is shown
        if (owner.initialized4 || displayMode != DisplayMode.MAP || mapItems.isEmpty()) return

        delay(300L)
        // The centre is computed over all markers, the warehouse included.
        owner.sendEvent(MoveToAction(WBCameraPosition(calculateCenter(mapItems))))
        // The flag is set only after the event is sent. If the coroutine is cancelled during the
        // delay, a later call tries the move again.
        owner.initialized4 = true
    }
}
